package com.pelmenex.device_module.common.utils;

import android.content.Context;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.utils.PrefUtil;

/**
 * App-wide state shared by the device module: the application context (set once by the
 * Application), whether the app is in the background, and whether a firmware update is running.
 */
public class ContextUtil {

    public static Context app;

    /** True while no screen of the app is in the foreground. */
    public static boolean isBackground;

    /** True while a firmware update is written to the watch; other transfers wait for it. */
    public static boolean isFirmwareUp;

    public static String getUID() {
        return String.valueOf(UserConfig.getInstance().getNewUID());
    }

    /**
     * Name of the last connected watch. It is kept after the watch is unbound, so data already
     * stored can still be labelled with it.
     */
    public static String getDeviceNameNoClear() {
        return PrefUtil.getString(app, "com.pelmenex.Bluetooth_Device_Name");
    }

    /**
     * Address of the last connected watch, kept like the name.
     */
    public static String getDeviceAddressNoClear() {
        return UserConfig.getInstance().getDev_mac();
    }
}
