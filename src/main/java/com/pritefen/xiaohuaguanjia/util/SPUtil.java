/*
 * Wraps one private SharedPreferences file, opened on every call through DyApplication.appContext.
 * That context therefore has to be set before any read or write.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritefen.xiaohuaguanjia.common.DyApplication;

/**
 * The app's stored settings, in one preferences file. A key that was never stored reads empty.
 */
public class SPUtil {

    private static final String NAME = "xiaohuaguanjia";

    private static SharedPreferences preferences() {
        return DyApplication.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(String key, String value) {
        // apply writes to disk in the background, but reads in this process already see the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putValue(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    /**
     * The defaults are empty, false and 0, so a stored false or 0 reads the same as a key that was
     * never stored.
     */
    public static long getLong(String key) {
        return preferences().getLong(key, 0);
    }
}
