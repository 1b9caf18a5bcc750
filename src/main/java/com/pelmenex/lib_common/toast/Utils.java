package com.pelmenex.lib_common.toast;

/**
 * Strings of the app, for code that has no Context at hand.
 */
public class Utils {

    public static String getString(int resId) {
        return com.blankj.utilcode.util.Utils.getApp().getString(resId);
    }
}
