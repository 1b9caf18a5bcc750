package com.pelmenex.device_module.common.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Asks the data service of the sport module to do work for the device screens. The service
 * listens for these actions on the local broadcast manager.
 */
public class ModuleRouteIntentSend {

    /** Action the data service answers by uploading the device registration. */
    private static final String UPLOAD_DEVICE_REGISTRATION = "UPLOAD_DEVICE_REGISTRATION";

    private static final ModuleRouteIntentSend INSTANCE = new ModuleRouteIntentSend();

    public static ModuleRouteIntentSend getInstance() {
        return INSTANCE;
    }

    private ModuleRouteIntentSend() {
    }

    public void sendUploadDeviceRegistration(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(UPLOAD_DEVICE_REGISTRATION));
    }
}
