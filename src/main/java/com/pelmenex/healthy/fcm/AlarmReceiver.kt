/*
 * Handles the three reminder broadcasts that getIntentFilter registers: measurement, subscription
 * and hourly data sync. Each branch shows a dialog through FcmDialogMaker and posts an EventBus
 * event. The subscription branch first fetches the status asynchronously and acts only when it is
 * EXPIRING. The sync branch does more only while the app is in the background: it syncs the device
 * when that is possible, then queues the delayed upload work.
 */
package com.pelmenex.healthy.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.eventbus.FcmMeasurementRemindEvent
import com.pelmenex.data_link.eventbus.FcmSubscriptionRemindEvent
import com.pelmenex.data_link.eventbus.FcmSyncDataRemindEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.log.L
import com.pelmenex.sport_module.ui.bia.model.BiaHistoryReportModel
import com.pelmenex.sport_module.work.UploadWorker
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // Measurement reminders need no condition: the dialog and the event always happen
            // together.
            MEASUREMENT -> {
                FcmDialogMaker.instance.showMeasurementRemindDialog()
                EventBus.getDefault().post(FcmMeasurementRemindEvent())
            }
            SUBSCRIPTION -> {
                val email = GlobalUserDataFetcher.getEmail(Utils.getApp())

                // The callback runs after the fetch returns, so everything below happens later
                // than onReceive itself.
                BiaHistoryReportModel.fetchBIASubscription(email) { status ->
                    if (status == SubscriptionEnum.EXPIRING.state) {
                        FcmDialogMaker.instance.showSubscriptionRemindDialog()

                        // The expiration time is compared in seconds against the current time in
                        // seconds. The limit is 432000 seconds, which is 5 days. For example,
                        // 300000 seconds remaining is below the limit, so the event is posted. The
                        // dialog above is shown whatever the remaining time.
                        if (UserSubscriptionManager.getSubscriptionExpirationTime(UserConfig.instance.newUID) -
                            System.currentTimeMillis() / 1000 <
                            60 * 60 * 24 * 5
                        ) {
                            EventBus.getDefault().post(FcmSubscriptionRemindEvent())
                        }
                    }
                }
            }
            SYNC_DATA -> {
                L.file("收到每小时一次的数据同步提醒闹钟", Log.DEBUG)
                FcmDialogMaker.instance.showSyncDataRemindDialog()
                EventBus.getDefault().post(FcmSyncDataRemindEvent())
                // In the foreground only the dialog and event are produced; no sync or upload is
                // started from here.
                if (ContextUtil.isBackground) {
                    // A sync command goes out only when a device is connected, no sync is already
                    // running and no firmware upgrade is flagged. Each other case just logs why it
                    // was skipped.
                    if (!BluetoothOperation.isConnected()) {
                        L.file("未连接蓝牙设备", Log.DEBUG)
                    } else if (CommandOperation.isSync()) {
                        L.file("已正在同步数据", Log.DEBUG)
                    } else if (ContextUtil.isFirmwareUp) {
                        L.file("固件升级标志位为true", Log.DEBUG)
                    } else {
                        L.file("后台同步数据，上传数据到服务器", Log.DEBUG)

                        // 同步设备数据
                        CommandOperation.syncDeviceData()

                    }
                    // This is reached in every background case, including when the sync was
                    // skipped.
                    startUploadWork()
                }
            }
        }
    }

    // 启动上传与下载的Worker
    private fun startUploadWork() {
        // The 5-minute delay gives a sync that was just started time to run before uploading.
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInitialDelay(5, TimeUnit.MINUTES) // 延迟 5 分钟启动
            .build();
        // With a fixed unique name and KEEP, a request made while earlier work under that name is
        // still pending or running is dropped. Repeated alarms therefore do not stack uploads.
        WorkManager.getInstance(Utils.getApp())
            .enqueueUniqueWork(
                "UploadAndDownloadWork",
                ExistingWorkPolicy.KEEP,  // 如果相同任务ID的Worker已经在运行，不会重复添加
                request
            );
    }

    companion object {
        const val MEASUREMENT = "com.pelmenex.ALARM_MEASUREMENT"
        const val SUBSCRIPTION = "com.pelmenex.ALARM_SUBSCRIPTION"
        const val SYNC_DATA = "com.pelmenex.SYNC_DATA_ALARM"

        /**
         * The filter matches exactly the three action strings that onReceive branches on.
         */
        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(MEASUREMENT)
            intentFilter.addAction(SUBSCRIPTION)
            intentFilter.addAction(SYNC_DATA)
            return intentFilter
        }
    }

}
