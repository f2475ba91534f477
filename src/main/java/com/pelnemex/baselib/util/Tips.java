/*
 * Shows short or long toasts from text or a string resource id, and maps request exceptions to
 * user-facing text. tipShort(Exception) and errorTipMsg sort exceptions the same way and in the
 * same order. MyResponseException and OkGoException show their own message, unknown-host and
 * connect failures give a network-failure text, and socket timeouts give a timeout text.
 */
package com.pelnemex.baselib.util;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.exception.OkGoException;
import com.pelnemex.baselib.okgo.MyResponseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class Tips {

    public static void tipLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The int overloads take a string resource id, which Toast looks up, not a number to print.
     */
    public static void tipLong(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void tipShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void tipShort(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void tipShort(Context context, Exception e) {
        // A null exception, or any type not listed below, shows no toast at all.
        if(e == null) return;
        if(e instanceof MyResponseException) {
            tipShort(context, e.getMessage());
        }else if(e instanceof UnknownHostException || e instanceof ConnectException) {
            tipShort(context, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            tipShort(context, "请求超时，请稍后再试");
        }else if (e instanceof OkGoException) {
            tipShort(context, e.getMessage());
        }
    }

    /**
     * 错误提示语
     */
    public static String errorTipMsg(Exception e) {
        // Returns an empty string for null or unlisted exception types, so an empty result means
        // there is no message to show.
        if(e==null) return "";
        if(e instanceof MyResponseException) {
            return e.getMessage();
        }else if(e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时，请稍后再试";
        }else if (e instanceof OkGoException) {
            return e.getMessage();
        }
        return "";
    }

}
