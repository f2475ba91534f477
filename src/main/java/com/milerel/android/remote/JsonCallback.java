package com.milerel.android.remote;

import com.lzy.okgo.callback.AbsCallback;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.okgo.Convert;
import com.pelnemex.baselib.okgo.MyResponseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the body into T, the type argument of the anonymous subclass. A code other than 0 becomes
 * a MyResponseException with the server's desc, so onError and onAfter(null, e) run.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        // T is read from the direct generic superclass, so subclass directly with a concrete type,
        // as in new JsonCallback<CfResponse>() {}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The body can be read only once.
        String body = response.body().string();
        response.close();
        T t = Convert.fromJson(body, type);
        // Only CfResponse results are checked; any other T is returned as parsed.
        if (t instanceof CfResponse && ((CfResponse) t).code != 0) {
            throw new MyResponseException(((CfResponse) t).desc);
        }
        return t;
    }
}
