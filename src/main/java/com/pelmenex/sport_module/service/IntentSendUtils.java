package com.pelmenex.sport_module.service;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Starts the jobs of {@link DataNetService}: each method sends the local broadcast whose action
 * the service's receiver runs.
 */
public class IntentSendUtils {

    private static void send(Context context, String action) {
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent(action));
    }

    public static void sendDownloadTodayAPG(Context context) {
        send(context, DataNetService.DOWNLOAD_TODAY_APG_ACTION);
    }

    public static void sendDownloadBIA(Context context) {
        send(context, DataNetService.DOWNLOAD_BIA_ACTION);
    }

    public static void sendUploadApg(Context context) {
        send(context, DataNetService.UPLOAD_APG_ACTION);
    }

    public static void sendUploadBia(Context context) {
        send(context, DataNetService.UPLOAD_BIA_ACTION);
    }

    public static void sendUploadEncryption(Context context) {
        send(context, DataNetService.UPLOAD_ENCRYPTION_ACTION);
    }

    public static void sendGetSmsLimit(Context context) {
        send(context, DataNetService.GET_SMS_LIMIT_ACTION);
    }

    /** Every upload, one after another (DataNetService.uploadAlltData). */
    public static void sendUploadAll(Context context) {
        send(context, DataNetService.UPLOAD_All_Action);
    }

    /** The downloads of the recent days' data shown on the Sport page, and the watch's EPO files. */
    public static void sendDownloadAll(Context context) {
        send(context, DataNetService.DOWNLOAD_TODAY_SLEEP_ACTION);
        send(context, DataNetService.DOWNLOAD_HOURS_HEART_RATE_ACTION);
        send(context, DataNetService.DOWNLOAD_TODAY_FATIGUE_ACTION);
        send(context, DataNetService.DOWN_BLOOD_ACTION);
        send(context, DataNetService.DOWNLOAD_ECG_ACTION);
        send(context, DataNetService.DOWNLOAD_TODAY_TEMPER_ACTION);
        send(context, DataNetService.DOWNLOAD_TODAY_STRESS_ACTION);
        send(context, DataNetService.DOWNLOAD_TODAY_APG_ACTION);
        send(context, DataNetService.DOWNLOAD_BIA_ACTION);
        send(context, DataNetService.DOWNLOAD_MOOD_DATA);
        send(context, DataNetService.DOWNLOAD_AF_ACTION);
        send(context, DataNetService.DOWNLOAD_WEIGHT_ACTION);
        send(context, DataNetService.DOWNLOAD_EPO_ACTION);
    }
}
