/*
 * Thin wrapper over android.util.Log with debug, error, info, verbose and warn methods, each with
 * and without a Throwable. Every call checks the DEBUG constant first, so setting it to false
 * silences all output in one place.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.util.Log;

public class VLog {

    /**
     * Compile-time constant; while it is true, every method forwards straight to Log.
     */
    private static final boolean DEBUG = true;

    /**
     * The private constructor prevents instances; all methods are static.
     */
    private VLog() {

    }

    public static void debug(String tag, String msg) {
        if (DEBUG)
            Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.d(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        if (DEBUG)
            Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.e(tag, msg, tr);
    }

    public static void info(String tag, String msg) {
        if (DEBUG)
            Log.i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.i(tag, msg, tr);
    }

    public static void verbose(String tag, String msg) {
        if (DEBUG)
            Log.v(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.v(tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        if (DEBUG)
            Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.w(tag, msg, tr);
    }
}
