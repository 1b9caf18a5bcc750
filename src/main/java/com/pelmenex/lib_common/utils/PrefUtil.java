/*
 * Every read and write opens the one private preferences file named NAME from the given Context.
 * Getters return the stored value or the default, and each save overload writes one value and
 * commits it. A key saved with one type and read through another getter makes the platform's
 * getter throw ClassCastException.
 */
package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, in one SharedPreferences file. A missing String is "" and a missing
 * long is 0.
 */
public class PrefUtil {

    private static final String NAME = "com.pelmenex.lib_common.pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * commit() blocks the calling thread until the write to disk ends, unlike apply(), and returns
     * false when that write failed.
     */
    public static boolean save(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static boolean save(Context context, String key, long value) {
        return prefs(context).edit().putLong(key, value).commit();
    }

    public static boolean save(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    public static boolean save(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }
}
