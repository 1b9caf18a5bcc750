package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Temperature units and the app version.
 */
public class Utils {

    /**
     * A Celsius value given in 1/scale degrees, in the unit shown and the same scale, rounded to
     * one decimal: with isCelsius it stays Celsius, otherwise it becomes Fahrenheit (x 1.8 + 32).
     * For example (10, true, 385f) gives 385 and (1, false, 36.5f) gives 97.7.
     */
    public static float centigradeToFahrenheit(float scale, boolean isCelsius, float value) {
        float converted = isCelsius ? value : value * 1.8f + 32f * scale;
        return Math.round(converted * 10f) / 10f;
    }

    /** Fahrenheit to Celsius, rounded to one decimal: 97.7 gives 36.5. */
    public static float fahrenheitToCentigrade(float value) {
        return Math.round((value - 32f) / 1.8f * 10f) / 10f;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
