package com.pelmenex.sport_module.service;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;

import net.brirerel.models.db.RRiSequence;

/**
 * Starts the jobs of {@link DataNetService}: each method sends the local broadcast whose action
 * the service's receiver runs.
 */
public class IntentSendUtils {

    private static void send(Context context, String action) {
        send(context, new Intent(action));
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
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

    /** The sleep and the AF records' RR intervals a watch sync brought (the pass sends them as well). */
    public static void sendUploadSleepAndRri(Context context) {
        send(context, DataNetService.UPLOAD_SLEEP_ACTION);
        send(context, DataNetService.UPLOAD_RRI_ACTION);
    }

    public static void sendUploadEncryption(Context context) {
        send(context, DataNetService.UPLOAD_ENCRYPTION_ACTION);
    }

    public static void sendGetSmsLimit(Context context) {
        send(context, DataNetService.GET_SMS_LIMIT_ACTION);
    }

    /** The SOS and we-care contacts and the guardian settings the watch's alarms use. */
    public static void sendGetSosWecare(Context context) {
        send(context, DataNetService.GET_SOS_WECARE_ACTION);
    }

    /** Every upload: the pass of DataNetService.uploadAlltData and those sent on their own. */
    public static void sendUploadAll(Context context) {
        send(context, DataNetService.UPLOAD_All_Action);
        send(context, DataNetService.UPLOAD_RAW_RRI_FILE_ACTION);
        send(context, DataNetService.UPLOAD_PULSE_WAVE_DATA);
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
        send(context, DataNetService.DOWNLOAD_USER_BINDING_RECORD);
        send(context, DataNetService.DOWNLOAD_PULSE_WAVE_DATA);
        // today's RR intervals for the day's pulse-wave report, with the count kept here
        DateUtil today = new DateUtil();
        send(context, new Intent(DataNetService.DOWNLOAD_RRI_DATA).putExtra("pulse_wave_rri_time_stamp", today.getTimestamp())
                .putExtra("pulse_wave_rri_data_size", RRiSequence.find(UserConfig.getInstance().getNewUID(), today.getDayStart(), today.getDayEnd()).size()));
        send(context, DataNetService.DOWNLOAD_EPO_ACTION);
    }
}
