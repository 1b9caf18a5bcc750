/*
 * Drives the sport home screen. It throttles requests to download and upload history, and pushes
 * device settings once after a connection. It turns sync progress events into ErrorTipEvent tips
 * posted on EventBus, builds the home card list off the main thread, and stores guardian alarm
 * history as notifications. The two timestamp fields are the only throttle state and live only as
 * long as this ViewModel, while the one-time settings push is guarded by a persisted preference.
 * healthVisibleBean must be set before updateHomeContentDetailData runs, or every card that needs
 * it is left out. When a sync finishes, showProgress calls uploadHistoryData, so the upload
 * throttle applies there too.
 */
package com.pelmenex.sport_module.Fragment.data.mvp

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.FcmMeasurementRemindEvent
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.eventbus.ShouldGetWeatherEvent
import com.pelmenex.data_link.eventbus.SyncDataEvent
import com.pelmenex.data_link.guardian.GuardianAlarmHistory
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.PrefUtil
import com.pelmenex.lib_common.utils.Utils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.ErrorTipEvent
import com.pelmenex.sport_module.pojo.data.TodayAfItem
import com.pelmenex.sport_module.pojo.data.TodayApgItem
import com.pelmenex.sport_module.pojo.data.TodayBloodItem
import com.pelmenex.sport_module.pojo.data.TodayEcgItem
import com.pelmenex.sport_module.pojo.data.TodayFatigueItem
import com.pelmenex.sport_module.pojo.data.TodayHeartItem
import com.pelmenex.sport_module.pojo.data.TodayMoodItem
import com.pelmenex.sport_module.pojo.data.TodayRespiratoryItem
import com.pelmenex.sport_module.pojo.data.TodaySleepItem
import com.pelmenex.sport_module.pojo.data.TodaySpo2Item
import com.pelmenex.sport_module.pojo.data.TodayStressItem
import com.pelmenex.sport_module.pojo.data.TodayTemperItem
import com.pelmenex.sport_module.pojo.data.TodayVitaItem
import com.pelmenex.sport_module.pojo.data.TodayWeightItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayAqiItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayBiaItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayGuardianNotificationItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayMeasurementFrequencyItem
import com.pelmenex.sport_module.pojo.data.reminderitem.LocationReminder
import com.pelmenex.sport_module.pojo.data.reminderitem.NotificationListenerReminder
import com.pelmenex.sport_module.pojo.data.reminderitem.NotificationServiceReminder
import com.pelmenex.sport_module.pojo.data.reminderitem.ReminderHolder
import com.pelmenex.sport_module.service.IntentSendUtils
import com.pelmenex.sport_module.ui.guardian.model.GuardianNotificationModel

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 *@Description:  首页ViewModel
 */
class SportHomeViewModel : ViewModel() {
    // 健康界面刷新
    val healthRefreshLiveData = MutableLiveData<List<TodayItem>>()
    // 提醒是否显示
    val reminderLiveData = MutableLiveData<ReminderHolder>()
    // 健康可见性配置bean
    var healthVisibleBean: HealthVisibleBean.DataBean? = null
    // 上次下载的时间戳（毫秒）
    var mDownloadTimestamp = 0L
    // 上次上传的时间戳（毫秒）
    var mUploadTimestamp = 0L

    // 下载历史数据
    fun downloadHistoryData(context: Context) {
        // Throttle check: mDownloadTimestamp starts at 0, so the first call always passes. After
        // that the gap must be strictly more than 60000 ms; for example, a call at 100000 after
        // one at 50000 (gap 50000) is ignored.
        val currentTime = System.currentTimeMillis()
        // 每分钟检测一次
        if (currentTime - mDownloadTimestamp > 60 * 1000) {
            // The timestamp is stored before any request goes out, so calls inside the next minute
            // are dropped even if these requests fail.
            mDownloadTimestamp = currentTime

            // Three download requests are started: APG and BIA through intents, and the device
            // measurement frequency through DeviceSettingsBiz.
            IntentSendUtils.sendDownloadTodayAPG(context)
            IntentSendUtils.sendDownloadBIA(context)
            DeviceSettingsBiz.getInstance().downloadDeviceMeasurementFrequency()
        }
    }

    // 上传历史数据
    fun uploadHistoryData(context: Context) {
        // Same one-minute rule as the download, but with its own timestamp, so an upload is never
        // blocked by a recent download. showProgress also reaches this when a sync stops.
        val currentTime = System.currentTimeMillis()
        // 每分钟检测一次
        if (currentTime - mUploadTimestamp > 60 * 1000) {
            // Set before sending, so a repeated sync-stop event within the minute does not queue a
            // second batch of uploads.
            mUploadTimestamp = currentTime

            IntentSendUtils.sendUploadApg(context)
            IntentSendUtils.sendUploadBia(context)
            IntentSendUtils.sendUploadSleepAndRri(context)

            // The encryption upload goes out in the same throttled batch as the APG, BIA and
            // sleep/RRI uploads.
            IntentSendUtils.sendUploadEncryption(context)
        }
    }

    /**
     * Pushes the full settings set to the connected band at most once while the persisted sync
     * time is still 0. The time is saved before any command is sent, so later calls skip the push
     * even if those commands fail. No method here writes the key back to 0.
     */
    fun syncSetting() {
        // 手环是否连接，没连接直接退出
        if (!BluetoothOperation.isConnected()) {
            // Returns before touching the preference, so a call made while disconnected does not
            // use up the one-time push.
            return
        }
        // 上次同步设置时间不为0时直接退出
        val syncSettingTime = PrefUtil.getLong(
            ContextUtil.app,
            "com.pelmenex.Firmware_Last_Sync_Setting_Time"
        )
        // Any nonzero stored time means the push has already happened, so nothing below runs
        // again.
        if (syncSettingTime != 0L) {
            return
        }
        PrefUtil.save(
            ContextUtil.app,
            "com.pelmenex.Firmware_Last_Sync_Setting_Time",
            System.currentTimeMillis()
        )

        // Commands go out in this order: heart rate parameters, guardian setup and guardian
        // history request, then measurement frequency download, user info and targets.
        CommandOperation.setHeartRateParams(0, 0, 1)
        CommandOperation.setGuardian()
        CommandOperation.getGuardianHistory()

        DeviceSettingsBiz.getInstance().downloadDeviceMeasurementFrequency()

        CommandOperation.setUserInfo()
        // The step target falls back to 10000 and the calorie target to 1000 when no value is
        // stored.
        val step = PrefUtil.getInt(
            ContextUtil.app,
            "com.pelmenex.User_Step_Target",
            10000
        )
        val calories = PrefUtil.getInt(
            ContextUtil.app,
            "com.pelmenex.User_Step_Calorie", 1000
        )
        CommandOperation.setTarget(step, calories)

        // 同步天气
        val dateUtil = DateUtil()
        val curTimeStamp = dateUtil.getUnixTimestamp()
        // The stored stamp and getUnixTimestamp are compared in the same unit against 1800. For
        // example, a stored 1000 and a current 2900 differ by 1900, which is more than 1800, so
        // the weather request fires and 2900 is stored.
        val lastWeatherTime = 30L * 60
        if (curTimeStamp -
            PrefUtil.getLong(
                ContextUtil.app,
                "com.pelmenex.Firmware_Weather_Update"
            ) > lastWeatherTime
        ) {
            // The weather event is posted first and the time is saved afterwards. A second
            // syncSetting call cannot re-post within the window, but syncSetting itself only runs
            // while the key is 0.
            EventBus.getDefault().post(ShouldGetWeatherEvent())
            PrefUtil.save(
                ContextUtil.app,
                "com.pelmenex.Firmware_Weather_Update",
                dateUtil.getUnixTimestamp()
            )
        }

        // The GNSS config and battery reporting are sent to every connected device, whatever its
        // protocol.
        CommandOperation.setGNSSConfig()
        CommandOperation.enableBatteryReport()
        // The local blood setting goes to MTK devices except P1EM, and to ProtoBuf devices except
        // VYVOBand. VYVOBand gets a FcmMeasurementRemindEvent instead, and any other device type
        // gets neither.
        if (BluetoothOperation.isMtk()) {
            // P1EM 不设置本地血压
            if (!BluetoothDeviceInfoProvider.isP1EM()) {
                CommandOperation.setLocalBloodSetting()
            }
        } else if (BluetoothOperation.isProtoBuf()) {
            if (!BluetoothDeviceInfoProvider.isVYVOBand()) {
                CommandOperation.setLocalBloodSetting()
            } else {
                EventBus.getDefault().post(FcmMeasurementRemindEvent())
            }
        }

        // This weather event, carrying 10, is posted on every run that reaches this point, whether
        // or not the thirty-minute check above fired.
        EventBus.getDefault().post(ShouldGetWeatherEvent(10))
    }

    // 显示进度
    fun showProgress(context: Context, event: SyncDataEvent) {
        // Sync finished: all health UI is refreshed, the throttled upload is requested, and a
        // success tip is posted with 0 as its second argument, where all progress tips use 1.
        if (event.isStop) {
            // 同步结束
            HealthDataEventBus.updateAllUI()
            uploadHistoryData(context)
            EventBus.getDefault().post(
                ErrorTipEvent(
                    context.getString(R.string.sport_module_sync_success),
                    0
                )
            )
            return
        }
        val progress = event.progress
        // 展示进度
        when {
            // Zg devices return right after their own tip, so the ProtoBuf block below never runs
            // for them. Support08 and all other devices fall through to it.
            ModuleRouteDeviceInfoService.getInstance().isZg -> {
                showZgProgress(context, progress)
                return
            }
            ModuleRouteDeviceInfoService.getInstance().isSupport08 -> {
                showSupport08Progress(
                    context,
                    event.getmDay(),
                    event.totalDay,
                    progress
                )
            }
            else->{
                EventBus.getDefault().post(
                    ErrorTipEvent(
                        context.getString(R.string.sport_module_sync_data),
                        1
                    )
                )
            }
        }
        // ProtoBuf 设备进度
        if (ModuleRouteDeviceInfoService.getInstance().isProtoBuf) {
            // A ProtoBuf device therefore gets a second tip after the one chosen by the when. The
            // event type string is shown as the name of the data being synced.
            val name = event.type
            showProtoBufProgress(
                context,
                name, event.getmDay(), event.totalDay, progress
            )
        }
    }

    /** 展示提醒 */
    fun showReminder() {
        // The holder is built once, with reminders added in the order location, notification
        // listener, notification service. Later calls repost the same holder so observers check it
        // again.
        if (reminderLiveData.value == null) {
            val reminderHolder = ReminderHolder()
            reminderHolder.addReminder(
                LocationReminder()
            )
            reminderHolder.addReminder(
                NotificationListenerReminder()
            )
            reminderHolder.addReminder(
                NotificationServiceReminder()
            )
            reminderLiveData.postValue(reminderHolder)
        } else {
            reminderLiveData.postValue(reminderLiveData.value)
        }
    }

    // 更新内容
    fun updateHomeContentDetailData() {
        // The launch runs on the main thread and packItems moves the work to Dispatchers.Default.
        // The result comes back on the main thread, which is why value is set directly instead of
        // through postValue.
        viewModelScope.launch {
            val items = packItems()
            healthRefreshLiveData.value = items
        }
    }

    fun saveGuardianHistory(
        guardianAlarmHistory:
        GuardianAlarmHistory,
        context: Context
    ) {
        // Every record in the list is saved, even when its values are too short to build a title;
        // in that case the title stays empty. Type 5 and unknown types keep an empty title and the
        // out-of-range message.
        viewModelScope.launch {
            val localData = guardianAlarmHistory.dataList
            if (localData != null && localData.isNotEmpty()) {
                val config = DeviceUtils.localDeviceSetting()
                // A tempUnit of 0 selects Celsius here; any other value shows Fahrenheit.
                val isCentigrade = config.tempUnit == 0
                for (data in localData) {
                    var msgContent = context.getString(R.string.guardian_notification_out_of_range)
                    var title = ""
                    when (data.type) {
                        0 -> {
                            // Types 0, 1 and 3 read only the first value, shown as an Int: bpm for
                            // heart rate and breathing, percent for SpO2.
                            if (data.values.isNotEmpty()) {
                                val srt1 =
                                    "${context.getString(R.string.sport_module_heart_rate)} ${(data.values[0] as Number)?.toInt()}${context.getString(
                                        R.string.sport_module_unit_bpm
                                    )}"
                                title = srt1
                            }
                        }
                        1 -> {
                            if (data.values.isNotEmpty()) {
                                val srt1 =
                                    "${context.getString(R.string.sport_module_heart_breath)} ${(data.values[0] as Number)?.toInt()}${context.getString(
                                        R.string.sport_module_unit_bpm
                                    )}"
                                title = srt1
                            }
                        }

                        // Blood pressure needs at least two values. The first two are passed as-is
                        // to the result format string, so a list with one value gives an empty
                        // title.
                        2 -> {
                            if (data.values.size > 1) {
                                val srt =
                                    "${context.getString(R.string.sport_module_blood_rate)} ${context.getString(
                                        R.string.measurement_blood_pressure_result,
                                        data.values[0],
                                        data.values[1]
                                    )}"
                                title = srt
                            }
                        }
                        3 -> {
                            if (data.values.isNotEmpty()) {
                                val srt1 =
                                    "${context.getString(R.string.sport_module_spo2)} ${(data.values[0] as Number)?.toInt()}%"
                                title = srt1
                            }
                        }
                        4 -> {
                            if (data.values.isNotEmpty()) {
                                // The device sends temperature in tenths of a degree, so a value
                                // of 365 becomes 36.5. In Fahrenheit mode, that Celsius float is
                                // converted through Utils.centigradeToFahrenheit.
                                if (isCentigrade) {
                                    val srt =
                                        "${context.getString(R.string.sport_module_temper)} ${(data.values[0] as Number).toFloat() / 10}${context.getString(
                                            R.string.sport_module_centigrade
                                        )}"
                                    title = srt
                                } else {
                                    val srt =
                                        "${context.getString(R.string.sport_module_temper)} ${Utils.centigradeToFahrenheit(
                                            1f,
                                            false,
                                            (data.values[0] as Number).toFloat() / 10
                                        )}${context.getString(
                                            R.string.sport_module_fahrenheit
                                        )}"
                                    title = srt
                                }
                            }
                        }
                        6 -> {
                            // An ECG alert uses only its title; the default out-of-range message
                            // is cleared.
                            title = context.getString(R.string.sport_module_page_ecg_12)
                            msgContent = ""
                        }
                    }
                    // The watch gives seconds; the notification list keeps milliseconds.
                    GuardianNotificationModel.saveGuardianNotification(
                        title,
                        msgContent,
                        data.timestamp * 1000
                    )
                }
            }
            // This event fires on every call, including when the list is null or empty, so
            // listeners refresh anyway.
            HealthDataEventBus.updateHealthGuardianNotificationEvent()

        }
    }

    /**
     * Each card's putToShowIfNecessary decides whether it appends itself, so list order is call
     * order: guardian notification, AQI, measurement frequency, sleep, heart, weight, then the
     * cards that need healthVisibleBean. With a null bean, only the guardian notification,
     * measurement frequency, sleep, heart and weight cards are considered.
     */
    private suspend fun packItems(): List<TodayItem> = withContext(Dispatchers.Default) {
        // 首页展示，增加看护通知，aqi
        val todayItems = mutableListOf<TodayItem>()
        // 看护通知单独展示，不受健康可见性规则限制
        val todayGuardianNotificationItem =
            TodayGuardianNotificationItem()
        // The guardian notification card is added first and does not depend on healthVisibleBean.
        todayGuardianNotificationItem.putToShowIfNecessary(todayItems)
        healthVisibleBean?.let {
            val todayAqiItem =
                TodayAqiItem(it)
            todayAqiItem.putToShowIfNecessary(todayItems)
        }
        TodayMeasurementFrequencyItem().putToShowIfNecessary(todayItems)
        TodaySleepItem().putToShowIfNecessary(todayItems)
        TodayHeartItem().putToShowIfNecessary(todayItems)
        TodayWeightItem().putToShowIfNecessary(todayItems)
        healthVisibleBean?.let {
            TodayFatigueItem(it).putToShowIfNecessary(
                todayItems
            )
            TodayEcgItem(it).putToShowIfNecessary(todayItems)
            TodayRespiratoryItem(it).putToShowIfNecessary(todayItems)
            TodayBloodItem(it).putToShowIfNecessary(todayItems)
            TodayAfItem(it).putToShowIfNecessary(todayItems)
            TodayVitaItem(it).putToShowIfNecessary(todayItems)
            TodaySpo2Item(it).putToShowIfNecessary(todayItems)
            TodayTemperItem(it).putToShowIfNecessary(todayItems)
            TodayMoodItem(it).putToShowIfNecessary(todayItems)
            TodayStressItem(it).putToShowIfNecessary(todayItems)
            TodayApgItem(it).putToShowIfNecessary(todayItems)
            TodayBiaItem(it).putToShowIfNecessary(todayItems)
        }
        return@withContext todayItems
    }

    // 展示 support08 的进度条
    private fun showSupport08Progress(
        context: Context,
        day: Int,
        days: Int,
        progress: Int
    ) {
        // A progress of 0 shows the plain syncing tip. Devices that are not MTK, MTKHeadset or
        // ProtoBuf show only the percentage. The rest add the day counter; for example, progress
        // 40, day 2 and days 7 give the progress text followed by "(2/7)".
        if (progress == 0) {
            EventBus.getDefault().post(
                ErrorTipEvent(
                    context.getString(R.string.sport_module_sync_data),
                    1
                )
            )
        } else {
            if (!ModuleRouteDeviceInfoService.getInstance().isMtk &&
                !ModuleRouteDeviceInfoService.getInstance().isMTKHeadset &&
                !ModuleRouteDeviceInfoService.getInstance().isProtoBuf
            ) {
                EventBus.getDefault().post(
                    ErrorTipEvent(
                        context.getString(
                            R.string.sport_module_sync_progress,
                            progress
                        ), 1
                    )
                )
                return
            }
            EventBus.getDefault().post(
                ErrorTipEvent(
                    context.getString(
                        R.string.sport_module_sync_progress,
                        progress
                    ) +
                            "($day/$days)", 1
                )
            )
        }
    }

    /**
     * A progress of 0 posts the plain syncing tip with a third argument of true. When days is 0,
     * the tip shows only the name and progress. Otherwise "(day/days)" is appended; the ECG and
     * non-ECG branches post the same text.
     */
    private fun showProtoBufProgress(
        context: Context,
        name: String, day: Int, days: Int, progress: Int
    ) {
        if (progress == 0) {
            EventBus.getDefault().post(
                ErrorTipEvent(
                    context.getString(R.string.sport_module_sync_data),
                    1, true
                )
            )
        } else {
            if (days == 0) {
                EventBus.getDefault().post(
                    ErrorTipEvent(
                        context.getString(
                            R.string.sport_module_sync_protobuf_progress,
                            name,
                            progress
                        ), 1
                    )
                )
            } else {

                if (name.uppercase(Locale.getDefault()).contains("ECG")) {
                    EventBus.getDefault().post(
                        ErrorTipEvent(
                            context.getString(
                                R.string.sport_module_sync_protobuf_progress,
                                name,
                                progress
                            ) + "($day/$days)", 1
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        ErrorTipEvent(
                            context.getString(
                                R.string.sport_module_sync_protobuf_progress,
                                name,
                                progress
                            ) + "($day/$days)", 1
                        )
                    )
                }

            }
        }
    }

    // 展示 Zg 设备的进度条
    private fun showZgProgress(
        context: Context,
        progress: Int
    ) {
        // For Zg devices, the progress Int is used as a time value for DateUtil, not as a
        // percentage. If isSameDay holds for it, the second progress string is shown; otherwise
        // the third string is shown, followed by that time formatted as y_M_D in parentheses.
        val dateUtil =
            DateUtil()
        val curTime = progress.toLong()
        if (dateUtil.isSameDay(curTime, true)) {
            EventBus.getDefault().post(
                ErrorTipEvent(
                    context.getString(R.string.sport_module_sync_progress_2), 1
                )
            )
        } else {
            val startDayTime =
                DateUtil(
                    curTime,
                    true
                ).y_M_D
            EventBus.getDefault().post(
                ErrorTipEvent(
                    "${context.getString(R.string.sport_module_sync_progress_3)} ($startDayTime)",
                    1
                )
            )
        }
    }
}
