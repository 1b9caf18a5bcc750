package com.pelmenex.sport_module.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values of the sport module kept in SharedPreferences.
 */
public class SPUtils {

    private static final String FILE = "sport_module";

    /** Time (ms) of the last hourly heart-rate upload. */
    public static final String Last_uploadHeartDataTime = "Last_uploadHeartDataTime";
    /** Time (ms) of the last ECG upload. */
    public static final String Last_uploadEcgDataTime = "Last_uploadEcgDataTime";
    /** End (unix seconds) of the newest night uploaded; the key is followed by "-" and the uid. */
    public static final String Last_uploadSleepDataTime = "Last_uploadSleepDataTime";
    /** Time (ms) of the last hourly heart-rate download. */
    public static final String Last_downloadHeartDataTime = "Last_downloadHeartDataTime";
    /** Time (ms) of the last weight download; the key is followed by "-" and the uid. */
    public static final String Weight_Data_Request_Time = "Weight_Data_Request_Time";

    private static SharedPreferences prefs(String file, Context context) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, long value) {
        prefs(FILE, context).edit().putLong(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        prefs(FILE, context).edit().putInt(key, value).apply();
    }

    public static int getInt(String file, Context context, String key, int defValue) {
        if (context == null) return defValue;
        return prefs(file, context).getInt(key, defValue);
    }
}
