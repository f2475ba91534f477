/*
 * Static logging wrapper around android.util.Log. Each log call is dropped until debug turns it
 * on, since isLogEnable starts false. debug also replaces the shared default tag that the
 * one-argument overloads use, so the last call wins for the whole process. The Throwable overload
 * prints a full stack trace framed by two marker lines.
 */
package com.pelnemex.baselib.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * 日志工具
 */
public class LogUtil {
    public static String tag = "OkGo";
    private static final String ERROR = "----WARNING-----EXCEPTION------";
    private static boolean isLogEnable;

    /**
     * Keeps the current tag and only switches logging on or off.
     */
    public static void debug(boolean isLogEnable) {
        debug(tag, isLogEnable);
    }

    /**
     * Writes both static fields without synchronization, so later log calls on any thread pick up
     * the new tag and flag.
     */
    public static void debug(String tag, boolean isLogEnable) {
        LogUtil.tag = tag;
        LogUtil.isLogEnable = isLogEnable;
    }

    public static void v(String msg) {
        v(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isLogEnable) Log.v(tag, msg);
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isLogEnable) Log.d(tag, msg);
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isLogEnable) Log.i(tag, msg);
    }

    public static void w(String msg) {
        w(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isLogEnable) Log.w(tag, msg);
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isLogEnable) Log.e(tag, msg);
    }

    /**
     * Writes the marker lines at debug level and the trace at error level, each starting with the
     * ERROR prefix.
     */
    public static void e(Throwable tr) {
        if (isLogEnable) {
            Log.d(tag, ERROR + "〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓");
            Log.e(tag, ERROR + getStack(tr));
            Log.d(tag, ERROR + "〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓");
        }
    }

    /**
     * Renders printStackTrace into memory and returns it as text; null input returns null, and if
     * writing fails it falls back to the throwable's toString.
     */
    public static String getStack(Throwable e) {
        if (e == null) {
            return null;
        }
        String err = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PrintStream pout = new PrintStream(out);
            e.printStackTrace(pout);
            err = out.toString();
            out.close();
            pout.close();
        } catch (Exception ex) {
            err = e.toString();
        }
        return err;
    }
}
