/*
 * Shows alerts built from push messages and app reminders as dialogs and, while the app is in the
 * background, as system notifications. One shared instance, from the companion's lazy property,
 * holds the open dialogs and the time stamps used for throttling, so state carries over from call
 * to call. The guardian and SOS dialogs are created once and refilled each time. The band guardian
 * alert first filters by build, country and subscription. It then stores a notification record and
 * posts an event, and after that shows a dialog on the current activity. The reminder methods
 * attach their dialogs to whatever activity is on top, and each builds a notification that opens
 * MainActivity with its own extra flag.
 */
package com.pelmenex.healthy.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.GuardianDialog
import com.pelmenex.data_link.SosDialog
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo
import com.pelmenex.data_link.setting.FcmSendMsgInfo
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.sql.TB_af_result
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.healthy.MainActivity
import com.pelmenex.healthy.R
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import com.pelmenex.lib_common.utils.Utils
import com.pelmenex.sport_module.ui.guardian.GuardianNotificationActivity
import com.pelmenex.sport_module.ui.guardian.model.GuardianNotificationModel
import com.pelmenex.sport_module.ui.measurement.activity.CalibrationActivity
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import com.pelmenex.sport_module.view.LowBatteryRemindDialog
import com.pelmenex.sport_module.view.MeasurementRemindDialog
import com.pelmenex.sport_module.view.SubscriptionRemindDialog

import java.util.Locale

import org.litepal.crud.DataSupport

/**
 * The constructor is private, so every caller shares the single object from the companion's
 * instance property and its dialog and timer fields.
 */
class FcmDialogMaker private constructor() {

    /**
     * Created on first use and kept, so each later call reuses the dialog built with the first
     * caller's context.
     */
    private var mSosDialog: SosDialog? = null
    private var mGuardianDialog: GuardianDialog? = null

    /**
     * 监护数据提醒弹窗
     */
    fun showGuardianDialog(context: Context, fcmSendMsgInfo: FcmSendMsgInfo) {
        // A message without a guardian block shows nothing.
        val guardian=fcmSendMsgInfo.guardian
        if (null==guardian){
            return
        }

        // Blood pressure is left blank unless both values are non-zero, so a reading of 120/0
        // gives an empty line.
        val bpsStr=if (guardian.sbp==0 || guardian.dbp==0) {
            ""
        } else {
            context.getString(R.string.device_module_guardian_bps,guardian.sbp.toString()+"/"+guardian.dbp.toString())
        }
        val brStr=if (guardian.br==0) {
            ""
        } else {
            context.getString(R.string.device_module_guardian_br,guardian.br)
        }
        // A value above 100 is read as tenths of a percent: 975 becomes "97.5". Values from 1 to
        // 100 are shown as they are, and 0 or a negative value gives a blank line.
        val oxygenStr = if (guardian.spo2 > 100) {
            context.getString(R.string.device_module_guardian_oxygen, "" + String.format("%.1f", guardian.spo2 / 10f))
        } else {
            if ((1..100).contains(guardian.spo2)) {
                context.getString(R.string.device_module_guardian_oxygen, guardian.spo2.toString())
            } else {
                ""
            }
        }
        val hrStr=if (guardian.hr==0) {
            ""
        } else {
            context.getString(R.string.device_module_guardian_hr,guardian.hr)
        }
        var afStr=""
        // Looks up today's AF record for the current user. Only an af_ai_result of 1 adds the AF
        // line, and no record or any other value leaves it empty.
        val bodyCheck = DataSupport.select("af_ai_result").where("record_date = ? and uid=?", DateUtil().getSyyyyMMddDate(), UserConfig.getInstance().newUID.toString()).findFirst(TB_af_result::class.java)
        if (bodyCheck != null) {
            if (bodyCheck.af_ai_result == 1) {
                afStr=context.getString(R.string.device_module_guardian_af, context.getString(R.string.af_result_by_calc_1))
            }
        }

        val person=context.getString(R.string.device_module_guardian_person, fcmSendMsgInfo.fro)

        // The dialog is built with the context of the first call. Later calls reuse it rather than
        // creating it again.
        if (mGuardianDialog==null){
            mGuardianDialog= GuardianDialog(context)
        }
        mGuardianDialog?.let {
            // An open dialog is dismissed before its texts are replaced, then shown again with the
            // new values.
            if (it.isShowing) {
                it.dismiss()
            }
            it.setBpMessage(bpsStr)
                .setBrMessage(brStr)
                .setSpo2Message(oxygenStr)
                .setHrMessage(hrStr)
                .setAfMessage(afStr)
                .setPersonMessage(person)
                .setOnCancelClickListener(object : GuardianDialog.OnButtonListener {
                    // Cancel closes the shared dialog itself. The next call reopens that same
                    // object.
                    override fun onCancelListener(dialog: GuardianDialog) {
                        it.dismiss()
                    }
                })
                .show()
        }
    }

    /**
     * Reuses one SOS dialog in the same way as the guardian dialog. A message without a location
     * shows nothing.
     */
    fun showSosDialog(context: Context, fcmSendMsgInfo: FcmSendMsgInfo) {
        val location=fcmSendMsgInfo.location
        if (null==location){
            return
        }
        val lon=location.lon
        val lat=location.lat

        // Type 1 uses the SOS title and type 3 the fall title. Any other type gets an empty title
        // but still shows the dialog.
        val title = when(fcmSendMsgInfo.type) {
            1 -> context.getString(R.string.device_module_sos_type)
            3 -> context.getString(R.string.device_module_fall_type)
            else -> {
                ""
            }
        }
        val person=context.getString(R.string.device_module_sos_person, fcmSendMsgInfo.fro)

        if (mSosDialog==null){
            mSosDialog= SosDialog(context)
        }
        mSosDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            it.setTitle(title)
                .setMessage(lon, lat)
                .setPersonMessage(person)
                .show()
        }
    }

    /**
     * Holds the band alert dialog that is open now, and is set to null once that dialog is
     * dismissed or fails to show.
     */
    private var mVyvoBandDialog: AlertDialog? = null
    /**
     * Time of the last alert that passed the one-second throttle below, in milliseconds. It starts
     * at 0, so the first alert always passes.
     */
    private var lastTimestamp = 0L

    fun showVYVOBandGuardianDialog(context: Context, info: GuardianSosAlarmInfo) {
        // On a VYVO build with the user's country set to Japan or Taiwan, an alert goes on only if
        // spo2, breath and both blood pressure values are 0 and its type is not 2.
        if (AppConfigUtil.isVYVO() && (UserConfig.getInstance().country == Locale.JAPAN.country || UserConfig.getInstance().country == Locale.TAIWAN.country)) {
            if (info.spo2 != 0 || info.breath != 0 || info.dbp != 0 || info.sbp != 0 || info.type == 2) return
        }
        // Type 2 alerts are dropped when the subscription is inactive or expired. All other types
        // go on.
        if (UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID) == SubscriptionEnum.INACTIVE || UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID) == SubscriptionEnum.EXPIRED) {
            if (info.type == 2) return
        }

        val currentTime = System.currentTimeMillis()
        val title = context.getString(R.string.device_module_setting_guardian)
        val currentActivity = AppManger.getAppManager().currentActivity()
        var dialogTitle = context.getString(R.string.guardian_notification_out_of_range)
        var dialogContent = ""

        // Only one value is reported, checked in this order: type 2, heart rate, breathing, blood
        // pressure (needs both values), SpO2, temperature. If none is set, the record is saved
        // with the out-of-range title and an empty text.
        if (info.type == 2) {
            dialogTitle = ""
            dialogContent = context.getString(R.string.sport_module_page_ecg_12)
        } else if (info.hr != 0) {
            //心率
            dialogContent = context.getString(R.string.sport_module_heart_rate) + " " + info.hr + context.getString(R.string.sport_module_unit_bpm)
        } else if (info.breath != 0) {
            //呼吸频率
            dialogContent = context.getString(R.string.sport_module_heart_breath) + " " + info.breath + context.getString(R.string.sport_module_unit_bpm)
        } else if (info.dbp != 0 && info.sbp != 0) {
            //血压
            dialogContent = context.getString(R.string.sport_module_blood_rate) + " " + context.getString(R.string.measurement_blood_pressure_result, info.sbp, info.dbp)
        } else if (info.spo2 != 0) {
            //血氧
            dialogContent = context.getString(R.string.sport_module_spo2) + " " + info.spo2 + "%"
        } else if (info.temper != 0) {
            //体温
            val localDeviceSetting = DeviceUtils.localDeviceSetting()
            // The temperature arrives in tenths of a degree: 365 becomes 36.5. A tempUnit of 0
            // shows it in Celsius, and any other unit converts it with
            // Utils.centigradeToFahrenheit.
            dialogContent = if (localDeviceSetting.tempUnit == 0) {
                context.getString(R.string.sport_module_temper) + " " + info.temper / 10f + context.getString(R.string.sport_module_centigrade)
            } else {
                val fahCent = Utils.centigradeToFahrenheit(1f, false, info.temper / 10f)
                context.getString(R.string.sport_module_temper) + " " + fahCent + context.getString(R.string.sport_module_fahrenheit)
            }
        }

        // The record is saved and the event posted before the activity and throttle checks. Alerts
        // that show no dialog are therefore still listed.
        GuardianNotificationModel.saveGuardianNotification(dialogContent, dialogTitle, currentTime)
        HealthDataEventBus.updateHealthGuardianNotificationEvent()

        // While a measurement or calibration screen is open, nothing more happens: no dialog and
        // no background notification.
        if (currentActivity is MeasurementActivity || currentActivity is CalibrationActivity) return
        // Dialogs open at most once per second. An alert 800 ms after the last one gets no dialog,
        // but can still post the background notification below.
        if (currentTime - lastTimestamp > 1000) {
            lastTimestamp = currentTime
            // The previous alert dialog is dismissed first, so only one is kept on screen.
            if (mVyvoBandDialog != null) {
                mVyvoBandDialog?.dismiss()
                mVyvoBandDialog = null
            }
            // The dialog is built on the current activity rather than the passed context. Its
            // button starts GuardianNotificationActivity from that activity. With no activity open
            // there is no dialog, only the background notification below.
            if (currentActivity != null) mVyvoBandDialog = AlertDialog.Builder(currentActivity)
                .setTitle(context.getString(R.string.guardian_notification_title))
                .setIcon(R.mipmap.ic_guardian_notification)
                .setPositiveButton(context.getString(R.string.guardian_notification_check)) { dialog, _ ->
                    val intent = Intent(currentActivity, GuardianNotificationActivity::class.java)
                    // The activity is started from the activity captured when the alert arrived,
                    // which may no longer be on top when the button is pressed.
                    currentActivity.startActivity(intent)
                    dialog.dismiss()
                }.setOnDismissListener{ dismissed ->
                    if (mVyvoBandDialog === dismissed) mVyvoBandDialog = null
                }.create()
            // If show() throws, the reference is cleared and the error logged, so the next alert
            // builds a new dialog.
            try {
                mVyvoBandDialog?.show()
            } catch (e: Exception) {
                mVyvoBandDialog = null
                LogUtils.e(e.printStackTrace())
            }
        }
        // The notification is posted only when the app is not in the foreground. This check does
        // not depend on the throttle or on whether the dialog opened.
        if (!AppUtils.isAppForeground()) {
            val dateUtil = DateUtil()
            // Gives an id from 0 to 3599 built from the clock's minute and second: 14:05:30 gives
            // 5*60+30 = 330. Alerts at the same minute and second, even an hour apart, reuse that
            // id.
            val notificationId = dateUtil.minute * 60 + dateUtil.second
            NotificationUtils.notify(title, notificationId) { notification ->
                val intent = Intent(context, MainActivity::class.java)
                    .putExtra("FROM_GUARDIAN_NOTIFICATION", true)
                // From Android 12 a PendingIntent needs a mutability flag. Each kind of
                // notification has its own request code (1 to 5), so its extras are its own;
                // FLAG_UPDATE_CURRENT makes a matching pending intent take this intent's extras.
                val pendingIntent = if (AndroidVersionUtil.hasAndroid12()) {
                    PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(context, 1, intent, 0)
                }
                // Android 13 and later use the separate notification icon, and older versions use
                // the launcher icon.
                notification.setSmallIcon(if (AndroidVersionUtil.hasAndroid13())R.mipmap.ic_launcher_notification else R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText("$dialogTitle $dialogContent")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(4)
            }
        }
    }


    // 测量提醒弹窗
    fun showMeasurementRemindDialog() {
        // Without a connected Bluetooth device there is no reminder at all.
        if (BluetoothOperation.isConnected().not()) return
        val activity = AppManger.getAppManager().currentActivity() ?: return
        // Measurement and calibration screens are left undisturbed, and in that case no
        // notification is posted either.
        if (activity is MeasurementActivity || activity is CalibrationActivity) return

        // The dialog is shown in the foreground and in the background. The notification below is
        // added only in the background.
        val dialog = MeasurementRemindDialog(activity)
        dialog.show()

        if (!AppUtils.isAppForeground()) {
            val dateUtil = DateUtil()
            val notificationId = dateUtil.minute * 60 + dateUtil.second
            val title = activity.getString(R.string.dialog_measurement_remind_title)
            val content = activity.getString(R.string.dialog_measurement_remind_content_1)
            NotificationUtils.notify(title, notificationId) { notification ->
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("FROM_MEASUREMENT_REMIND_NOTIFICATION", true)
                val pendingIntent = if (AndroidVersionUtil.hasAndroid12()) {
                    PendingIntent.getActivity(activity, 2, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(activity, 2, intent, 0)
                }
                notification.setSmallIcon(if (AndroidVersionUtil.hasAndroid13())R.mipmap.ic_launcher_notification else R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
            }
        }
    }

    // 订阅提醒弹窗
    fun showSubscriptionRemindDialog() {
        // Without a current activity there is neither a dialog nor a notification.
        val activity = AppManger.getAppManager().currentActivity() ?: return

        val dialog = SubscriptionRemindDialog(activity)
        dialog.show()

        if (!AppUtils.isAppForeground()) {
            val dateUtil = DateUtil()
            val notificationId = dateUtil.minute * 60 + dateUtil.second
            val title = activity.getString(R.string.my_subscription)
            // An expiration time of 0 leaves the date empty in the reminder text.
            val date = UserSubscriptionManager.getSubscriptionExpirationTime(UserConfig.instance.newUID).let {
                if(it != 0L) DateUtil(it, true).getY_M_D() else ""
            }
            // The string resource holds HTML. It is parsed and turned back into plain text because
            // notification text here is a plain string.
            val content = HtmlCompat.fromHtml(activity.getString(R.string.dialog_subscription_remind_content,date), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            NotificationUtils.notify(title, notificationId) { notification ->
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("FROM_SUBSCRIPTION_REMIND_NOTIFICATION", true)
                val pendingIntent = if (AndroidVersionUtil.hasAndroid12()) {
                    PendingIntent.getActivity(activity, 3, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(activity, 3, intent, 0)
                }
                notification.setSmallIcon(if (AndroidVersionUtil.hasAndroid13())R.mipmap.ic_launcher_notification else R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
            }
        }
    }

    /**
     * Time the last low battery reminder passed the five-minute gate. It is set even when no new
     * dialog opens.
     */
    private var mLowBatteryCloseTime = 0L
    /**
     * True from the moment the low battery dialog is shown until its dismiss listener runs. It
     * keeps a second dialog from stacking on an open one.
     */
    private var isLowBatteryShowing = false

    // 低电量提醒弹窗
    fun showLowBatteryRemindDialog() {
        val activity = AppManger.getAppManager().currentActivity() ?: return

        // The window is 300,000 ms. Calls at t and at t + 4 minutes give one reminder; a third at
        // t + 10 minutes gives another.
        if(System.currentTimeMillis() -  mLowBatteryCloseTime <=  1000 * 60 * 5) return // 低电提醒弹窗 五分钟内不显示第二次
        // The stamp is taken before the dialog check, so a blocked or already-open dialog still
        // restarts the five-minute window.
        mLowBatteryCloseTime = System.currentTimeMillis()

        // If a dialog is still open, only the background notification can be posted.
        if (!isLowBatteryShowing) {
            isLowBatteryShowing = true
            val dialog = LowBatteryRemindDialog(activity)
            dialog.setOnDismissListener {
                isLowBatteryShowing = false
            }
            dialog.show()
        }

        if (!AppUtils.isAppForeground()) {
            val dateUtil = DateUtil()
            val notificationId = dateUtil.minute * 60 + dateUtil.second
            val title = activity.getString(R.string.dialog_low_battery_remind_title)
            val content = activity.getString(R.string.dialog_low_battery_remind_content)
            NotificationUtils.notify(title, notificationId) { notification ->
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("FROM_LOW_BATTERY_REMIND_NOTIFICATION", true)
                val pendingIntent = if (AndroidVersionUtil.hasAndroid12()) {
                    PendingIntent.getActivity(activity, 4, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(activity, 4, intent, 0)
                }
                notification.setSmallIcon(if (AndroidVersionUtil.hasAndroid13())R.mipmap.ic_launcher_notification else R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
            }
        }
    }

    // 同步数据提醒弹窗
    fun showSyncDataRemindDialog() {
        // Rounds the clock to the nearest hour: 8:45 counts as 9 and 9:30 as 10. Only the windows
        // 8:30–9:29, 11:30–12:29 and 20:30–21:29 match.
        val dateUtil = DateUtil()
        var hour = dateUtil.hour
        val minute = dateUtil.minute
        if (minute > 29) hour ++
        val second = dateUtil.second
        // This reminder is only a notification, posted whether or not the app is in the
        // foreground. It still needs a current activity for its context.
        if (hour == 9 || hour == 12 || hour == 21) {
            val activity = AppManger.getAppManager().currentActivity() ?: return
            val title = activity.getString(R.string.dialog_sync_data_remind_title)
            val content = activity.getString(R.string.dialog_sync_data_remind_content)
            // Uses the same minute*60+second id as the other notifications: 8:45:10 gives 2710.
            NotificationUtils.notify(title, minute * 60 + second) { notification ->
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("FROM_SYNC_DATA_REMIND_NOTIFICATION", true)
                val pendingIntent = if (AndroidVersionUtil.hasAndroid12()) {
                    PendingIntent.getActivity(activity, 5, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(activity, 5, intent, 0)
                }
                notification.setSmallIcon(if (AndroidVersionUtil.hasAndroid13())R.mipmap.ic_launcher_notification else R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
            }
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so all threads get the same object and share its
         * dialog and timer state.
         */
        val instance: FcmDialogMaker by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FcmDialogMaker()
        }
    }

}
