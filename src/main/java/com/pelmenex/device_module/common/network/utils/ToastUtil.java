package com.pelmenex.device_module.common.network.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts for the device screens and their network results.
 */
public class ToastUtil {

    public static void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void showToast(String msg) {
        // A failed request can carry no message; nothing is shown then.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }
}
