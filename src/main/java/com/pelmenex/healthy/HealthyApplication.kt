package com.pelmenex.healthy

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.work.Configuration
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver
import com.pelmenex.device_module.common.route.DeviceRouteProvider
import com.pelmenex.device_module.common.route.EcgRouteProvider
import com.pelmenex.device_module.common.route.HeartRouteProvider
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.ModuleRouteIntentSend
import com.pelmenex.healthy.fcm.AlarmReceiver
import com.pelmenex.healthy.fcm.FcmReceiveHandler
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.sport_module.service.DataNetService
import com.pelmenex.sport_module.service.IntentSendUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.litepal.LitePal

/**
 * The application: sets up utilcode, the database, the router, AppManger's activity stack and the background flag;
 * registers the reminder alarms' receiver and schedules the reminders; passes the watch's alarms
 * and low-battery message to FcmReceiveHandler; starts the data sync service; checks the wallet's bind status each time the app comes to the foreground.
 */
class HealthyApplication : Application(), Configuration.Provider {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        LitePal.initialize(this)
        // ARouter finds its route tables by scanning the app's dex files, which a JVM lacks; its own
        // services' table (the interceptor service every navigation goes through) is handed to it first
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // the air-quality logo's page (url and title) opens in the app's web-page screen
        ARouter.getInstance().addRouteGroup { it["/my/AppBackgroundActivity"] = RouteMeta.build(RouteType.ACTIVITY, CustomWebViewActivity::class.java, "/my/AppBackgroundActivity", "my", -1, Int.MIN_VALUE) }
        ContextUtil.app = this
        DeviceRouteProvider.register()
        EcgRouteProvider.register()
        HeartRouteProvider.register()
        ContextUtil.isBackground = true
        registerActivityLifecycleCallbacks(AppManger.getAppManager())
        registerActivityLifecycleCallbacks(ForegroundTracker())

        registerAlarmReceivers()
        BluetoothOperation.addCallbackReceiver(WatchAlarmReceiver())
        FcmReceiveHandler.receiveMeasurementRemindMessage(this)
        FcmReceiveHandler.receiveSubscriptionRemindMessage(this)
        FcmReceiveHandler.receiveSyncDataRemindMessage(this)

        try {
            startService(Intent(this, DataNetService::class.java))
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    /**
     * AlarmReceiver handles the three reminder alarms. The alarms fire once, so a second receiver
     * on the same actions sets each one again for its next time.
     */
    private fun registerAlarmReceivers() {
        val rearm = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    AlarmReceiver.MEASUREMENT -> FcmReceiveHandler.receiveMeasurementRemindMessage(context)
                    AlarmReceiver.SUBSCRIPTION -> FcmReceiveHandler.receiveSubscriptionRemindMessage(context)
                    AlarmReceiver.SYNC_DATA -> FcmReceiveHandler.receiveSyncDataRemindMessage(context)
                }
            }
        }
        // The alarms are the app's own broadcasts, so the receivers need not be exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(AlarmReceiver(), AlarmReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
            registerReceiver(rearm, AlarmReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(AlarmReceiver(), AlarmReceiver.getIntentFilter())
            registerReceiver(rearm, AlarmReceiver.getIntentFilter())
        }
    }

    /**
     * Keeps ContextUtil's background flag: the app is in the background while none of its
     * activities is started. Coming to the foreground runs the wallet check.
     */
    private inner class ForegroundTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            if (startedActivities == 1) {
                ContextUtil.isBackground = false
                onForeground()
            }
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            if (startedActivities <= 0) {
                startedActivities = 0
                ContextUtil.isBackground = true
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * The watch's SOS, fall and guardian alarms and its low-battery message; the contacts and
     * settings the alarms use are fetched each time the watch connects, and the watch (its info and
     * settings now reported) is registered with the server.
     */
    private class WatchAlarmReceiver : BluetoothCallbackReceiver() {
        override fun onBluetoothInit() {
            IntentSendUtils.sendGetSosWecare(Utils.getApp())
            ModuleRouteIntentSend.getInstance().sendUploadDeviceRegistration(Utils.getApp())
        }

        override fun onGuardianAlarm(context: Context, info: GuardianSosAlarmInfo) {
            FcmReceiveHandler.receiveBleMessage(context, info)
        }

        override fun onLowBattery(battery: Int) {
            FcmReceiveHandler.receiveLowBatteryRemindMessage()
        }
    }

    /** WorkManager (the upload work of the sync alarm) starts on first use with this setup. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The wallet check needs a signed-in user. */
    private fun onForeground() {
        if (UserGuideManager.isLoginOk()) {
            appScope.launch { walletWorker() }
        }
    }
}
