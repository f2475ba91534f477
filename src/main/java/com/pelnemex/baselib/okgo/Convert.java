package com.pelnemex.baselib.okgo;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Static JSON facade that passes every call to one shared Gson instance. It accepts a String, a
 * Reader or a JsonReader as input and a Class or a Type as target, and has two toJson forms. No
 * method adds handling of its own; Gson's exceptions and null results reach the caller unchanged.
 */
public class Convert {

    /**
     * Holder idiom: the nested class is loaded, and its Gson built, only on the first create()
     * call, and class initialization makes that lazy start thread-safe.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * The Type overloads keep generic arguments, e.g. a Gson TypeToken type for
     * CfResponse<List<X>>, which a plain Class cannot carry.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader json, Type typeOfT)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT)
            throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * Passing typeOfSrc makes Gson serialize by the declared type rather than the runtime class of
     * src.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }
}
