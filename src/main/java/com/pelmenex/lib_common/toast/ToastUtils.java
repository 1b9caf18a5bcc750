/*
 * Builds each long toast from the app object that com.blankj's Utils.getApp() returns, so callers
 * pass no Context.
 */
package com.pelmenex.lib_common.toast;

import android.widget.Toast;

/**
 * Toasts with the application context.
 */
public class ToastUtils {

    public static void showLongToast(String text) {
        Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
