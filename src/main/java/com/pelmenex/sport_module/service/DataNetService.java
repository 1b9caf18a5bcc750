/*
 * Runs as a foreground Android service that listens on the app-local broadcast bus for named
 * action strings and turns each one into a server sync. Most actions are handed to a shared
 * uploader or downloader from the two factories, while a few are handled here directly: a combined
 * batch of unsynced steps, fatigue, blood pressure and mood rows read from the LitePal database,
 * SOS, wecare and guardian settings, pulse-wave sessions, RR-interval sequences, and the daily SMS
 * count. The service is also the listener for the weather and lifestyle presenters it creates, and
 * it forwards their results to the watch only while the app is in the background. The receiver is
 * registered in onCreate before any broadcast can reach it and is unregistered in onDestroy.
 */
package com.pelmenex.sport_module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.StepsTime;
import com.pelmenex.data_link.TB_LifeStyle;
import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.Tb_weather;
import com.pelmenex.data_link.VYVOBean;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fcm.SmsLimitReceiveBean;
import com.pelmenex.data_link.guardian.GuardianSosWecareInfo;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.pulsewave.GenericDataBean;
import com.pelmenex.data_link.pulsewave.PulseWaveSession;
import com.pelmenex.data_link.pulsewave.RRiDownloadBean;
import com.pelmenex.data_link.setting.ContactBean;
import com.pelmenex.data_link.setting.WecareBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.data_link.utils.LocationUtils;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.sql.TB_BP_data;
import com.pelmenex.device_module.common.sql.TB_fatigue_history;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.common.sql.TB_v3_sport_data;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.guardian.mvp.model.GuardianDownLoadBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.lib_common.utils.AndroidVersionUtil;
import com.pelmenex.lib_common.utils.PrefUtil;
import com.pelmenex.lib_common.utils.Utils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.entity.VyvoHrBean;
import com.pelmenex.sport_module.model.ActiveTodayModelImpl;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.pojo.active.SportAllData;
import com.pelmenex.sport_module.presenter.LifeStyleImpl;
import com.pelmenex.sport_module.presenter.WeatherImpl;
import com.pelmenex.sport_module.service.downloader.DownloaderFactory;
import com.pelmenex.sport_module.service.uploader.UploaderFactory;
import com.pelmenex.sport_module.sql.SportSqlHelper;
import com.pelmenex.sport_module.ui.ecg.ai.AiAPI;
import com.pelmenex.sport_module.util.PulseWaveHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.brirerel.models.PulseSessionData;
import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;

import org.litepal.crud.DataSupport;

/**
 * 总管理类服务定位,用于上传下载数据到服务器
 * 数据同步:上传/下载数据
 * 天气,生活方式
 */
public class DataNetService extends Service implements WeatherImpl.WeatherListener, LifeStyleImpl.LifeStyleListener {

    /**
     * Each action constant is used twice: senders must broadcast exactly this string, and
     * onReceive uses it as a case label. A new constant does nothing until it is also added to the
     * filter in onCreate and given a case in onReceive.
     */
    public static final String UPLOAD_SLEEP_ACTION = "UPLOAD_SLEEP_ACTION";
    public static final String UPLOAD_FATIGUE_ACTION = "UPLOAD_FATIGUE_ACTION";
    public static final String UPLOAD_AF_ACTION = "UPLOAD_AF_ACTION";
    public static final String UPLOAD_HOURS_HEART_RATE_ACTION = "UPLOAD_HOURS_HEART_RATE_ACTION";
    public static final String UPLOAD_SPORT_HEART_RATE_ACTION = "UPLOAD_SPORT_HEART_RATE_ACTION";
    public static final String UPLOAD_RAW_RRI_ACTION = "UPLOAD_RAW_RRI_ACTION";
    public static final String UPLOAD_RAW_RRI_FILE_ACTION = "UPLOAD_RAW_RRI_FILE_ACTION";
    public static final String UPLOAD_SPO2_ACTION = "UPLOAD_SPO2_ACTION";
    public static final String UPLOAD_TEMPER_ACTION = "UPLOAD_TEMPER_ACTION";

    public static final String UPLOAD_STRESS_ACTION = "UPLOAD_STRESS_ACTION";
    public static final String UPLOAD_APG_ACTION = "UPLOAD_APG_ACTION";
    public static final String UPLOAD_BIA_ACTION = "UPLOAD_BIA_ACTION";
    public static final String UPLOAD_ENCRYPTION_ACTION = "UPLOAD_ENCRYPTION_ACTION";
    public static final String UPLOAD_DEVICE_REGISTRATION = "UPLOAD_DEVICE_REGISTRATION";
    /**
     * Analyse_Ecg_Action carries its payload in four string extras, keyed by the
     * Analyse_Ecg_Action_* constants declared further down.
     */
    public static final String Analyse_Ecg_Action = "Analyse_Ecg_Action";
    /**
     * The value is lowercase even though the name is not, and senders must use the value.
     */
    public static final String UPLOAD_All_Action = "upload_all_action";


    public static final String DOWNLOAD_TODAY_SLEEP_ACTION = "DOWNLOAD_TODAY_SLEEP_ACTION";
    public static final String DOWNLOAD_HOURS_HEART_RATE_ACTION = "DOWNLOAD_HOURS_HEART_RATE_ACTION";
    public static final String DOWNLOAD_WEIGHT_ACTION = "DOWNLOAD_WEIGHT_ACTION";
    public static final String DOWNLOAD_TODAY_FATIGUE_ACTION = "DOWNLOAD_TODAY_FATIGUE_ACTION";
    public static final String DOWNLOAD_ECG_ACTION = "DOWNLOAD_ECG_ACTION";

    public static final String DOWN_BLOOD_ACTION = "DOWN_BLOOD_ACTION";
    public static final String DOWNLOAD_TODAY_TEMPER_ACTION = "DOWNLOAD_TODAY_TEMPER_ACTION";
    public static final String DOWNLOAD_TODAY_APG_ACTION = "DOWNLOAD_TODAY_APG_ACTION";
    public static final String DOWNLOAD_BIA_ACTION = "DOWNLOAD_BIA_ACTION";
    public static final String DOWNLOAD_USER_BINDING_RECORD = "DOWNLOAD_USER_BINDING_RECORD";
    public static final String DOWNLOAD_EPO_ACTION = "DOWNLOAD_EPO_ACTION";

    public static final String DOWNLOAD_TODAY_STRESS_ACTION = "DOWNLOAD_TODAY_STRESS_ACTION";
    public static final String GET_SOS_WECARE_ACTION = "GET_SOS_WECARE_ACTION";
    public static final String UPLOAD_BP_ACTION = "UPLOAD_BP_ACTION";
    public static final String UPLOAD_RRI_ACTION = "UPLOAD_RRI_ACTION";
    public static final String GET_SMS_LIMIT_ACTION = "GET_SMS_LIMIT_ACTION";
    public static final String Down_Ecg_Analysis_Action_Today = "Down_Ecg_Analysis_Action_Today";
    /**
     * These four are intent extra keys, not actions. They are not added to the filter and are read
     * only in the Analyse_Ecg_Action case.
     */
    public static final String Analyse_Ecg_Action_DATA = "Analyse_Ecg_Action_DATA";
    public static final String Analyse_Ecg_Action_USERID = "Analyse_Ecg_Action_USERID";
    public static final String Analyse_Ecg_Action_RECORDER_NAME = "Analyse_Ecg_Action_RECORDER_NAME";
    public static final String Analyse_Ecg_Action_RECORDER_VERSION = "Analyse_Ecg_Action_RECORDER_VERSION";

    //vivo手表相关指令
    public static final String UPLOAD_VYVO_SLEEP_ACTION = "UPLOAD_VYVO_SLEEP_ACTION";
    public static final String UPLOAD_VYVO_HEART_RATE_ACTION = "UPLOAD_VYVO_HEART_RATE_ACTION";
    public static final String UPLOAD_VYVO_BREATH_RATE_ACTION = "UPLOAD_VYVO_BREATH_RATE_ACTION";
    public static final String UPLOAD_VYVO_ECG_ACTION = "UPLOAD_VYVO_ECG_ACTION";
    public static final String UPLOAD_VIVO_HEART_BP_FATIGUE_STEP_ACTION = "UPLOAD_VIVO_HEART_BP_FATIGUE_STEP_ACTION";
    public static final String DOWNLOAD_MOOD_DATA = "DOWNLOAD_MOOD_DATA";
    public static final String UPLOAD_MOOD_ACTION = "UPLOAD_MOOD_ACTION";
    public static final String DOWNLOAD_AF_ACTION = "DOWNLOAD_AF_ACTION";
    public static final String UPLOAD_LIFESTYLE_ACTION = "UPLOAD_LIFESTYLE_ACTION";
    /**
     * DOWNLOAD_PULSE_WAVE_DATA carries a long extra "pulse_wave_timestamp", which defaults to 0
     * when it is absent.
     */
    public static final String UPLOAD_PULSE_WAVE_DATA = "UPLOAD_PULSE_WAVE_DATA";
    public static final String DOWNLOAD_PULSE_WAVE_DATA = "DOWNLOAD_PULSE_WAVE_DATA";
    /**
     * The string value differs from the constant's name, and the receiver matches on the value.
     * The intent carries the long extra "pulse_wave_rri_time_stamp" and the int extra
     * "pulse_wave_rri_data_size".
     */
    public static final String DOWNLOAD_RRI_DATA = "DOWNLOAD_RRI_DATA_FOR_PULSE_WAVE"; //下载波形报告rri
    public static final String UPLOAD_ECG_DATA_HELO = "UPLOAD_ECG_DATA_HELO";

    /**
     * Kept as a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private MyReceiver mReceiver;
    /**
     * Both presenters receive this service as their listener, so their results arrive in
     * showWeatherInfo, showErrorInfo and getLifeStyle. WeatherImpl takes the listener as its first
     * argument, and LifeStyleImpl takes it as its second.
     */
    private WeatherImpl weatherPresenter;
    private LifeStyleImpl lifeStylePresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        //设置服务在前台运行
        if (AndroidVersionUtil.INSTANCE.hasAndroid8()) {
            String CHANNEL_ONE_ID = "11111";
            String CHANNEL_ONE_NAME = "name";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(this, CHANNEL_ONE_ID);

            if (AndroidVersionUtil.INSTANCE.hasAndroid13()){
                builder.setSmallIcon(R.mipmap.ic_launcher_notification);
            }
            Notification notification = builder.build();
            // This uses notification id 10, while onStartCommand later calls startForeground with
            // id 1 on the same channel id.
            startForeground(10, notification);
        }
        // The filter lists every action that onReceive handles. An action with a case in the
        // switch but no entry here would never be delivered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPLOAD_SLEEP_ACTION);
        intentFilter.addAction(UPLOAD_HOURS_HEART_RATE_ACTION);
        intentFilter.addAction(UPLOAD_FATIGUE_ACTION);
        intentFilter.addAction(UPLOAD_MOOD_ACTION);
        intentFilter.addAction(UPLOAD_AF_ACTION);
        intentFilter.addAction(UPLOAD_RRI_ACTION);

        intentFilter.addAction(UPLOAD_All_Action);
        intentFilter.addAction(UPLOAD_SPORT_HEART_RATE_ACTION);
        intentFilter.addAction(UPLOAD_VYVO_SLEEP_ACTION);
        intentFilter.addAction(UPLOAD_VYVO_ECG_ACTION);
        intentFilter.addAction(UPLOAD_VYVO_HEART_RATE_ACTION);
        intentFilter.addAction(UPLOAD_VYVO_BREATH_RATE_ACTION);
        intentFilter.addAction(UPLOAD_BP_ACTION);
        intentFilter.addAction(UPLOAD_RAW_RRI_ACTION);
        intentFilter.addAction(UPLOAD_RAW_RRI_FILE_ACTION);
        intentFilter.addAction(UPLOAD_SPO2_ACTION);

        intentFilter.addAction(UPLOAD_TEMPER_ACTION);
        intentFilter.addAction(UPLOAD_STRESS_ACTION);
        intentFilter.addAction(UPLOAD_APG_ACTION);
        intentFilter.addAction(UPLOAD_BIA_ACTION);
        intentFilter.addAction(UPLOAD_ENCRYPTION_ACTION);
        intentFilter.addAction(UPLOAD_DEVICE_REGISTRATION);

        intentFilter.addAction(Analyse_Ecg_Action);
        intentFilter.addAction(DOWNLOAD_TODAY_SLEEP_ACTION);
        intentFilter.addAction(DOWNLOAD_HOURS_HEART_RATE_ACTION);
        intentFilter.addAction(DOWNLOAD_WEIGHT_ACTION);
        intentFilter.addAction(DOWNLOAD_TODAY_FATIGUE_ACTION);
        intentFilter.addAction(DOWNLOAD_ECG_ACTION);
        intentFilter.addAction(DOWN_BLOOD_ACTION);

        intentFilter.addAction(DOWNLOAD_TODAY_TEMPER_ACTION);
        intentFilter.addAction(DOWNLOAD_TODAY_STRESS_ACTION);
        intentFilter.addAction(DOWNLOAD_TODAY_APG_ACTION);
        intentFilter.addAction(DOWNLOAD_BIA_ACTION);
        intentFilter.addAction(DOWNLOAD_EPO_ACTION);
        intentFilter.addAction(DOWNLOAD_USER_BINDING_RECORD);

        intentFilter.addAction(UPLOAD_VIVO_HEART_BP_FATIGUE_STEP_ACTION);
        intentFilter.addAction(DOWNLOAD_MOOD_DATA);

        intentFilter.addAction(DOWNLOAD_AF_ACTION);
        intentFilter.addAction(UPLOAD_LIFESTYLE_ACTION);
        intentFilter.addAction(UPLOAD_PULSE_WAVE_DATA);
        intentFilter.addAction(DOWNLOAD_PULSE_WAVE_DATA);

        intentFilter.addAction(DOWNLOAD_RRI_DATA);
        intentFilter.addAction(UPLOAD_ECG_DATA_HELO);
        intentFilter.addAction(GET_SOS_WECARE_ACTION);

        intentFilter.addAction(GET_SMS_LIMIT_ACTION);

        mReceiver = new MyReceiver();
        // LocalBroadcastManager delivers only broadcasts sent through the same manager within this
        // process, and it calls onReceive on the main thread. Work in each case therefore runs on
        // the main thread unless the called method moves it elsewhere.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);

        weatherPresenter = new WeatherImpl(this, ContextUtil.app);
        lifeStylePresenter = new LifeStyleImpl(ContextUtil.app, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are released first, then the receiver is unregistered. The null check
        // covers an onCreate that failed before mReceiver was assigned.
        LifeStylePresenter.getInstance().clearData();
        lifeStylePresenter.onDestroy();
        weatherPresenter.ondestory();
        //注销receiver
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This uses the same channel id as onCreate, so it refers to the channel already created
        // there. Vibration, lights and sound are turned off on the channel object passed in.
        if (AndroidVersionUtil.INSTANCE.hasAndroid8()) {
            String CHANNEL_ONE_ID = "11111";
            String CHANNEL_ONE_NAME = "ForegroundServiceChannel";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);

            if (AndroidVersionUtil.INSTANCE.hasAndroid13()){
                builder.setSmallIcon(R.mipmap.ic_launcher_notification);
            }
            Notification notification = builder.build();
            // Notification id 1 is used here, unlike the id 10 used in onCreate.
            startForeground(1, notification);
        } else {
            // Before Android 8 no channel is needed, so an empty Notification is passed.
            startForeground(1, new Notification());
        }

        // The base class result decides how the system treats the service if its process is killed
        // after this start.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * @param weather
     * 展示天气信息并把天气信息发送给手表
     */
    @Override
    public void showWeatherInfo(Tb_weather weather) {
        // Weather is pushed to the watch only while ContextUtil.isBackground is true; in the
        // foreground this callback does nothing. A null weather value is logged to the file log
        // and dropped.
        if (ContextUtil.isBackground) {
            if (weather == null) {
                LogUtils.i("fuck,weather is null");
                L.file("天气信息为空无法发送天气指令", Log.INFO);
                return;
            }
            LogUtils.i("weather---" + weather.toString());
            //发送天气数据到手表
            try {
                L.file("天气信息" + weather.toString(), Log.INFO);
                L.file("发送天气指令", Log.INFO);
                // The temperature and weather type come from the weather row, and the country and
                // PM2.5 come from the user config; the last argument is passed as null. Any
                // exception from the device write is caught, so a failed write does not escape the
                // presenter callback.
                ModuleRouteDeviceInfoService.getInstance().writeWeather(weather.getTemp(), weather.getWeatherType(), UserConfig.getInstance().getCountry(), UserConfig.getInstance().getPm25(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取天气失败的操作,把本地保存的天气发送到手表
     */
    @Override
    public void showErrorInfo() {
        if (ContextUtil.isBackground) {
            // When fetching fails, this falls back to the first stored weather row for the current
            // new UID. That row may be null, and showWeatherInfo handles null by logging it.
            // showWeatherInfo also checks the background flag again.
            Tb_weather weather = DataSupport.where("uid=?", "" + UserConfig.getInstance().getNewUID()).findFirst(Tb_weather.class);
            if (weather != null) {
                LogUtils.i("weather---" + weather.toString());
            }
            showWeatherInfo(weather);
        }
    }

    /**
     * 在后台时把生活方式发送给手表
     */
    @Override
    public void getLifeStyle(final TB_LifeStyle tb_lifeStyle) {
        // Uses the same background gate as the weather push. The lifestyle row is passed to the
        // device service without a null check.
        if (ContextUtil.isBackground) {
            ModuleRouteDeviceInfoService.getInstance().setLifeStyle(tb_lifeStyle);
        }
    }

    /**
     * This is a non-static inner class so that its cases can call the service's private methods
     * and reach its presenter fields.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The version and uid are read once per broadcast. Only the combined-upload,
            // pulse-wave and RRI cases use them.
            String version = AppConfigUtil.getClientVersionName(context);
            String uid = ContextUtil.getUID();
            // The filter only lets through intents whose action it lists, so the switch receives
            // one of those non-null strings.
            switch (intent.getAction()) {
                // 所有vivo数据的上传，合并为统一上传
                case UPLOAD_VIVO_HEART_BP_FATIGUE_STEP_ACTION:
                    upload_ALL_VYVO(uid, context, version);
                    break;
                case UPLOAD_SLEEP_ACTION:
                    UploaderFactory.Companion.getInstance().getSleepUploader().upload();
                    break;
                case UPLOAD_FATIGUE_ACTION:
                    UploaderFactory.Companion.getInstance().getFatigueUploader().upload();
                    break;
                case UPLOAD_HOURS_HEART_RATE_ACTION:
                    UploaderFactory.Companion.getInstance().getHoursHeartRateUploader().upload();
                    break;
                case UPLOAD_SPORT_HEART_RATE_ACTION:
                    UploaderFactory.Companion.getInstance().getSportHeartRateUploader().upload();
                    break;
                case UPLOAD_RAW_RRI_ACTION:
                    UploaderFactory.Companion.getInstance().getRawRriUploader().upload();
                    break;
                case UPLOAD_RAW_RRI_FILE_ACTION:
                    UploaderFactory.Companion.getInstance().getRawRriFileUploader().upload();
                    break;
                case UPLOAD_SPO2_ACTION:
                    UploaderFactory.Companion.getInstance().getSpo2Uploader().upload();
                    break;
                case UPLOAD_TEMPER_ACTION:
                    UploaderFactory.Companion.getInstance().getTemperUploader().upload();
                    break;
                case UPLOAD_STRESS_ACTION:
                    UploaderFactory.Companion.getInstance().getStressUploader().upload();
                    break;
                case UPLOAD_APG_ACTION:
                    UploaderFactory.Companion.getInstance().getApgUploader().upload();
                    break;
                case UPLOAD_BIA_ACTION:
                    UploaderFactory.Companion.getInstance().getBiaUploader().upload();
                    break;
                case UPLOAD_ENCRYPTION_ACTION:
                    UploaderFactory.Companion.getInstance().getEncryptionUploader().upload();
                    break;
                case UPLOAD_DEVICE_REGISTRATION:
                    UploaderFactory.Companion.getInstance().getDeviceRegistrationUploader().upload();
                    break;
                // getStringExtra returns null for any extra the sender left out, and those nulls
                // are passed on to the ECG request unchanged.
                case Analyse_Ecg_Action:
                    String Ecg_UID = intent.getStringExtra(Analyse_Ecg_Action_USERID);
                    String Ecg_RECORDER_NAME = intent.getStringExtra(Analyse_Ecg_Action_RECORDER_NAME);
                    String Ecg_RECORDER_VERSION = intent.getStringExtra(Analyse_Ecg_Action_RECORDER_VERSION);
                    String Ecg_Data = intent.getStringExtra(Analyse_Ecg_Action_DATA);
                    AiAPI.ekgEcgPost(Ecg_UID, Ecg_RECORDER_NAME, Ecg_RECORDER_VERSION, Ecg_Data);
                    break;
                case UPLOAD_All_Action:
                    // The full upload runs on an io thread, so this case returns to the main
                    // thread right away.
                    uploadAlltData(context, uid, version);
                    break;
                case UPLOAD_VYVO_SLEEP_ACTION:
                    UploaderFactory.Companion.getInstance().getVyvoSleepUploader().upload();
                    break;
                case UPLOAD_VYVO_ECG_ACTION:
                    UploaderFactory.Companion.getInstance().getVyvoEcgUploader().upload();
                    break;
                case UPLOAD_VYVO_HEART_RATE_ACTION:
                    UploaderFactory.Companion.getInstance().getVyvoHeartRateUploader().upload();
                    break;
                case UPLOAD_VYVO_BREATH_RATE_ACTION:
                    UploaderFactory.Companion.getInstance().getVyvoBreathRateUploader().upload();
                    break;
                case DOWNLOAD_TODAY_SLEEP_ACTION:
                    DownloaderFactory.Companion.getInstance().getSleepDownloader().download();
                    break;
                case DOWNLOAD_HOURS_HEART_RATE_ACTION:
                    DownloaderFactory.Companion.getInstance().getHoursHeartRateDownloader().download();
                    break;
                case DOWNLOAD_WEIGHT_ACTION:
                    DownloaderFactory.Companion.getInstance().getWeightDownloader().download();
                    break;
                case DOWNLOAD_TODAY_FATIGUE_ACTION:
                    DownloaderFactory.Companion.getInstance().getFatigueDownloader().download();
                    break;
                case DOWNLOAD_ECG_ACTION:
                    DownloaderFactory.Companion.getInstance().getEcgDownloader().download();
                    break;
                case DOWN_BLOOD_ACTION:
                    DownloaderFactory.Companion.getInstance().getBpDownloader().download();
                    break;
                case DOWNLOAD_TODAY_TEMPER_ACTION:
                    DownloaderFactory.Companion.getInstance().getTemperDownloader().download();
                    break;
                case DOWNLOAD_TODAY_STRESS_ACTION:
                    DownloaderFactory.Companion.getInstance().getStressDownloader().download();
                    break;
                case DOWNLOAD_TODAY_APG_ACTION:
                    DownloaderFactory.Companion.getInstance().getApgDownloader().download();
                    break;
                case DOWNLOAD_BIA_ACTION:
                    DownloaderFactory.Companion.getInstance().getBiaDownloader().download();
                    break;
                case DOWNLOAD_EPO_ACTION:
                    DownloaderFactory.Companion.getInstance().getEpoDownloader().download();
                    break;
                case DOWNLOAD_USER_BINDING_RECORD:
                    DownloaderFactory.Companion.getInstance().getUserBindingRecordDownloader().download();
                    break;
                case GET_SOS_WECARE_ACTION:
                    // These are three independent requests, and each saves its own result when its
                    // response arrives. SOS contacts and guardian flags both write the
                    // TB_sos_person_info row with type 0, while wecare writes the row with type 1.
                    getSos();
                    getWecare();
                    getGuardian();
                    break;
                case UPLOAD_BP_ACTION:
                    UploaderFactory.Companion.getInstance().getBpUploader().upload();
                    break;
                case GET_SMS_LIMIT_ACTION:
                    // getSmsLimitInfo reads the local isUpload flag at the moment it is called. It
                    // therefore goes ahead only if today's row is already marked as uploaded at
                    // that point.
                    uploadSmsLimitInfo();
                    getSmsLimitInfo();
                    break;
                case UPLOAD_MOOD_ACTION:
                    UploaderFactory.Companion.getInstance().getMoodUploader().upload();
                    break;
                case UPLOAD_AF_ACTION:
                    UploaderFactory.Companion.getInstance().getAfUploader().upload();
                    break;

                case UPLOAD_PULSE_WAVE_DATA:
                    uploadPulseWave(uid);
                    break;

                case DOWNLOAD_PULSE_WAVE_DATA:
                    // A missing extra becomes 0, which is passed to the server unchanged as
                    // newestTime.
                    long newestTime = intent.getLongExtra("pulse_wave_timestamp", 0);
                    downloadPulseWave(uid, newestTime);
                    break;

                case DOWNLOAD_RRI_DATA:
                    long rriTimeStamp = intent.getLongExtra("pulse_wave_rri_time_stamp", 0);
                    // The date of the given timestamp sets the day window for the request: its
                    // start and end of day. A missing data-size extra defaults to 0, which makes
                    // downloadRRiData skip its local delete step.
                    DateUtil rriDateUtil = new DateUtil(rriTimeStamp, false);
                    DateUtil startDate = rriDateUtil.getDayStartDate();
                    DateUtil endDate = rriDateUtil.getDayEndDate();
                    int dataSize = intent.getIntExtra("pulse_wave_rri_data_size", 0);
                    downloadRRiData(context, uid, startDate, endDate, dataSize);
                    break;

                case UPLOAD_LIFESTYLE_ACTION:
                    UploaderFactory.Companion.getInstance().getLifestyleUploader().upload();
                    break;
                case DOWNLOAD_MOOD_DATA:
                    DownloaderFactory.Companion.getInstance().getMoodDownloader().download();
                    break;
                case DOWNLOAD_AF_ACTION:
                    DownloaderFactory.Companion.getInstance().getAfDownloader().download();
                    break;
                case UPLOAD_RRI_ACTION:
                    UploaderFactory.Companion.getInstance().getRriUploader().upload();
                    break;
            }
        }
    }

    private void uploadAlltData(Context context, String uid, String version) {
        // Single.just on Schedulers.io runs the whole block in order on one io thread. The
        // thirteen one-second sleeps space out the uploader triggers, so one run takes at least 13
        // seconds. upload_ALL_VYVO does its reads on Schedulers.single, so the sleep after it does
        // not wait for its requests to finish.
        Single.just(true).subscribeOn(Schedulers.io()).map(ret -> {
            UploaderFactory.Companion.getInstance().getVyvoSleepUploader().upload();
            Thread.sleep(1000);
            upload_ALL_VYVO(uid, context, version);
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getVyvoBreathRateUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getSportHeartRateUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getAfUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getVyvoEcgUploader().upload();
            Thread.sleep(1000);
            UploaderFactory.Companion.getInstance().getLifestyleUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getRawRriUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getSpo2Uploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getApgUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getBiaUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getTemperUploader().upload();
            Thread.sleep(1 * 1000);
            UploaderFactory.Companion.getInstance().getStressUploader().upload();
            Thread.sleep(1 * 1000);
            // The weather and lifestyle refresh happens only in the background, after every upload
            // has been triggered. Their results come back through the listener methods, which
            // check the background flag again.
            if (ContextUtil.isBackground) {
                weatherPresenter.getWeather();//查询最新的天气信息
                lifeStylePresenter.getLifeStyle();
            }
            return true;
        }).subscribe();
    }

    /**
     * Builds one "Steps" record for each non-zero hour of each day that has unsynced sport rows,
     * for the combined upload. Location is attached when available, and 0,0 is used otherwise.
     */
    private List<VYVOBean.Data> getStep(String uid, Context context, String extra) {
        List<VYVOBean.Data> list = new ArrayList<>();
        ActiveTodayModelImpl activeToday = new ActiveTodayModelImpl();
        //将未上传的数据按照yyyy-mm-dd来分组
        List<TB_v3_sport_data> stepsTime = DataSupport.where("uid=? and _uploaded = 0", uid).find(TB_v3_sport_data.class);
        // Rows are collapsed into date-and-source keys through a HashSet. This removes duplicates
        // only if StepsTime defines equals and hashCode over those fields; otherwise every row
        // keeps its own entry.
        Set<StepsTime> setSteps = new HashSet<>();
        for (TB_v3_sport_data timeAndStep : stepsTime) {
            //保存年月日和数据来源
            StepsTime s = new StepsTime();
            s.setYear(timeAndStep.getYear());
            s.setMonth(timeAndStep.getMonth());
            s.setDay(timeAndStep.getDay());
            s.setData_from(timeAndStep.getData_from());
            s.setUid(timeAndStep.getUid());
            setSteps.add(s);
        }
        Location location = LocationUtils.getLocation(context);
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        Iterator<StepsTime> iterator = setSteps.iterator();
        //将每小时步数转换成list
        while (iterator.hasNext()) {
            StepsTime timeAndStep = iterator.next();
            // The day's hourly totals are loaded with UserConfig's new UID and device, not with
            // the uid argument or the row's data source.
            SportAllData allData = activeToday.getAllData(UserConfig.getInstance().getNewUID(), timeAndStep.getYear(), timeAndStep.getMonth(), timeAndStep.getDay(), UserConfig.getInstance().getDevice(), false);
            DateUtil dateUtil = new DateUtil(timeAndStep.getYear(), timeAndStep.getMonth(), timeAndStep.getDay());
            float[] step_value_every_h = allData.getStep_value_every_h();
            // Each index is an hour of the day, and zero hours are skipped. The time is the day
            // start in Unix seconds plus i hours, converted to milliseconds. For example, i = 9
            // gives dayStart + 32400 seconds, multiplied by 1000. The value is the float as a
            // string, for example "250.0".
            for (int i = 0; i < step_value_every_h.length; i++) {
                if (step_value_every_h[i] != 0) {
                    VYVOBean.Data data = new VYVOBean.Data();

                    data.setCmd("Steps");
                    data.setLat(lat);
                    data.setLon(lon);
                    data.setValue(String.valueOf(step_value_every_h[i]));
                    // The mac field joins the row's data source and the current device address
                    // with "+".
                    data.setMac(timeAndStep.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
                    data.setExtra(extra);
                    data.setQuality("5");
                    data.setTime(String.valueOf((dateUtil.getUnixTimestamp() + i * 3600) * 1000l));

                    list.add(data);
                }
            }
        }
        return list;
    }

    private List<VYVOBean.Data> getHeart(Context context, String extra) {

        // One location is read for the whole batch, and lat and lon stay at 0 when it is
        // unavailable.
        Location locationCurrent = LocationUtils.getLocation(context);
        double lat = 0, lon = 0;
        if (locationCurrent != null) {
            lat = locationCurrent.getLatitude();
            lon = locationCurrent.getLongitude();
        }
        List<VYVOBean.Data> list = new ArrayList<>();
        // Fetches the heart records not yet uploaded for the current new UID and device, then
        // expands each record's minute detail through toChangeHeart.
        List<HeartHoursData> data = ModuleRouteHeartService.getInstance().getUnUploadHeartDatas(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice());
        for (HeartHoursData hd : data) {
            list.addAll(toChangeHeart(hd.getDetail(), hd, lat, lon, extra));
        }
        return list;
    }

    private List<VYVOBean.Data> getBp(String uid, Context context, String extra) {
        // Reads the blood-pressure rows with isupload = 0. Copying them into a HashSet makes the
        // output order follow hash iteration rather than database order.
        List<TB_BP_data> listBp = DataSupport.where("uid=? and isupload = 0", uid).find(TB_BP_data.class);
        Location location = LocationUtils.getLocation(context);
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        Set<TB_BP_data> listBp1 = new HashSet<>(listBp);
        List<VYVOBean.Data> list = new ArrayList<>();
        for (TB_BP_data b : listBp1) {
            VYVOBean.Data d = new VYVOBean.Data();
            d.setCmd("Blood Pressure");
            d.setLat(lat);
            d.setLon(lon);
            // The value is "systolic/diastolic", for example 120 and 80 give "120/80". bpTime is
            // multiplied by 1000 to get milliseconds, and no quality is set, unlike the steps and
            // heart records.
            d.setValue(b.getSbp() + "/" + b.getDbp());
            d.setMac(b.getDataFrom() + "+" + ContextUtil.getDeviceAddressNoClear());
            d.setTime(String.valueOf(b.getBpTime() * 1000l));
            d.setExtra(extra);
            list.add(d);
        }
        return list;
    }


    private List<VYVOBean.Data> getMood(String uid, Context context, String extra) {
        // Reads the mood rows with upload = 0 and turns each into one "Mood" record.
        List<Tb_mood> listBp = DataSupport.where("uid=? and upload = 0", uid).find(Tb_mood.class);
        Set<Tb_mood> listBp1 = new HashSet<>(listBp);
        Location location = LocationUtils.getLocation(context);
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        List<VYVOBean.Data> list = new ArrayList<>();
        for (Tb_mood b : listBp1) {
            VYVOBean.Data d = new VYVOBean.Data();
            d.setCmd("Mood");
            d.setLat(lat);
            d.setLon(lon);
            int mood = b.getValue();
            // Mood values are bucketed around 2. Values below 2 (such as 0 and 1) give
            // "Depression", 2 gives "Calm", and values above 2 (such as 3) give "Excitement".
            String moodName = mood < 2 ? "Depression" : (mood > 2 ? "Excitement" : "Calm");
            d.setValue(moodName);
            d.setMac(b.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
            d.setTime(String.valueOf(b.getTimestamp() * 1000l));
            d.setExtra(extra);
            list.add(d);
        }
        return list;
    }

    private List<VYVOBean.Data> getFatigue(String uid, Context context, String extra) {
        // Each unsynced fatigue row holds a JSON list of readings for one day. Each reading
        // becomes one "Fatigue" record dated on the row's day, at the reading's hour and minute.
        List<TB_fatigue_history> listBp = DataSupport.where("uid=? and upload = 0", uid).find(TB_fatigue_history.class);
        Location location = LocationUtils.getLocation(context);
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        Set<TB_fatigue_history> listBp1 = new HashSet<>(listBp);

        List<VYVOBean.Data> list = new ArrayList<>();
        for (TB_fatigue_history b : listBp1) {
            long stap = b.getTime();
            DateUtil dateUtil = new DateUtil(new Date(stap));
            try {
                // Rows with an empty or "[]" detail are skipped before parsing.
                if (TextUtils.isEmpty(b.getDetail()) || "[]".equals(b.getDetail())) {
                    continue;
                }
                // A parse error in the JSON or in a time string is caught per row. It drops the
                // rest of that row's readings but keeps the ones already added to the list.
                List<FatigueData> tbFatigue = JsonTool.getListJson(b.getDetail(), FatigueData.class);
                for (FatigueData data : tbFatigue) {
                    VYVOBean.Data d = new VYVOBean.Data();

                    // The measure time is read as "HH:mm". For example, "08:30" gives hour 8 and
                    // minute 30 on the row's date.
                    int hour = Integer.parseInt(data.getMeasuretime().split(":")[0]);
                    int min = Integer.parseInt(data.getMeasuretime().split(":")[1]);
                    DateUtil dateUtil1 = new DateUtil(dateUtil.getYear(), dateUtil.getMonth(), dateUtil.getDay(), hour, min);
                    d.setCmd("Fatigue");
                    d.setLat(lat);
                    d.setLon(lon);
                    int fatigue = data.getValue();
                    // 0 gives "Invalid", 67 and above gives "Normal", 33 and below gives "Very
                    // tired", and 34 to 66 gives "Tired". For example, 50 gives "Tired".
                    String fatigueLevel = fatigue == 0 ? "Invalid" : (fatigue >= 67 ? "Normal" : (fatigue <= 33 ? "Very tired" : "Tired"));
                    d.setValue(fatigueLevel);
                    d.setMac(b.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
                    // The time comes from DateUtil.getTimestamp, not from the seconds-times-1000
                    // form used by steps and blood pressure.
                    d.setTime(String.valueOf(dateUtil1.getTimestamp()));
                    d.setExtra(extra);
                    list.add(d);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 把分钟级别的心率数据转成小时级别的,一个小时6个点,每10分钟以内存储一个点
     */
    private List<VYVOBean.Data> toChangeHeart(List<Integer> heartDay, HeartHoursData hd, double lat, double lon, String extra) {
        List<VYVOBean.Data> list = new ArrayList<>();
        if (heartDay == null || heartDay.size() == 0) {
            return list;
        }
        int startTime;
        //第一个值为起始小时,值>=500表示前一个值重复(值-500)次
        List<Integer> heartHourList = new ArrayList<>();
        // The first element is the start hour. Later elements below 500 are readings, and an
        // element of 500 or more repeats the previous raw element (value - 500) times. For
        // example, [8, 70, 503, 72] decodes to start hour 8 and the minutes [70, 70, 70, 70, 72].
        startTime = heartDay.get(0);
        for (int i = 1; i < heartDay.size(); i++) {
            int heart = heartDay.get(i);
            if (heart >= 500) {
                heart -= 500;
                int speedHeart = heartDay.get(i - 1);//取前一个心率值
                for (int j = 0; j < heart; j++) {
                    heartHourList.add(speedHeart);
                }
            } else {
                heartHourList.add(heart);
            }
        }


        //每10分钟取一个平均心率
        List<VyvoHrBean> heartTableDays = new ArrayList<>();
        // Minute index i counts from the record date with its hour set to the start hour.
        DateUtil hourDate = new DateUtil(hd.getRecord_date(), true);
        hourDate.setHour(startTime);
        int count = 0;
        int sumNumber = 0;
        // Zero readings are left out of both the sum and the count. Averages use integer division,
        // so 70 and 71 average to 70.
        for (int i = 0; i < heartHourList.size(); i++) {
            if (heartHourList.get(i) != 0) {
                count++;
                sumNumber += heartHourList.get(i);
            }
            //如果是最后一位数据不是10的整数倍,直接以总数算平均值
            if (i == heartHourList.size() - 1 && i % 10 != 0 && sumNumber != 0) {
                //上传数据以10分钟的数据来截取
                long timeStamp = hourDate.getUnixTimestamp() + (i / 10 * 10 + 10) * 60;
                VyvoHrBean vyvoHrBean = new VyvoHrBean();
                vyvoHrBean.setHr(sumNumber / count);
                vyvoHrBean.setTimestamp(timeStamp);
                heartTableDays.add(vyvoHrBean);
            }
            //取10分钟数据的平均值
            if (i % 10 == 0) {
                if (sumNumber != 0) {
                    //上传数据以10分钟的数据来截取
                    long timeStamp = hourDate.getUnixTimestamp() + (i) * 60;
                    VyvoHrBean vyvoHrBean = new VyvoHrBean();
                    vyvoHrBean.setHr(sumNumber / count);
                    vyvoHrBean.setTimestamp(timeStamp);
                    heartTableDays.add(vyvoHrBean);
                }
                count = 0;
                sumNumber = 0;
            }
        }
        for (VyvoHrBean heartBean : heartTableDays) {
            VYVOBean.Data data = new VYVOBean.Data();
            data.setCmd("Heart Rate");
            data.setLat(lat);
            data.setLon(lon);
            data.setValue(String.valueOf(heartBean.getHr()));
            data.setMac(hd.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
            // This timestamp is in Unix seconds and is not multiplied by 1000, unlike steps and
            // blood pressure.
            data.setTime(String.valueOf(heartBean.getTimestamp()));
            data.setQuality("5");
            data.setExtra(extra);
            list.add(data);
        }

        return list;
    }

    /**
     * The type codes are 0 for steps, 1 for blood pressure, 2 for fatigue, 3 for heart rate and 4
     * for mood. The database reads run on Schedulers.single, and empty lists are filtered out, so
     * no request is made for a type with nothing pending.
     */
    private Observable<List<VYVOBean.Data>> getAllVyvoInfo(int type, String uid, Context context, String extra) {
        return Observable.just(type).map(s -> {
            if (type == 0) return getStep(uid, context, extra);
            else if (type == 2) {
                return getFatigue(uid, context, extra);
            } else if (type == 1) return getBp(uid, context, extra);
            else if (type == 3) {
                return getHeart(context, extra);
            } else if (type == 4) {
                return getMood(uid, context, extra);
            }
            return null;
        }).filter(data -> data.size() > 0).subscribeOn(Schedulers.single());
    }

    private void upload_ALL_VYVO(String uid, Context context, String clientVersionName) {
        // The extra string is the app version, the device firmware version and the fixed suffix
        // ",0,0,1". It is attached both to each record and to the batch.
        String extra = Utils.getAppVersionName(getApplicationContext()) + "," + ModuleRouteDeviceInfoService.getInstance().getDeviceVersion() + ",0,0,1";

        // concatArray subscribes to the sources one after another: steps, fatigue, blood pressure,
        // then mood. Heart-rate code 3 is not in this list. Each non-empty type list is posted as
        // its own uploadVYVOALL request.
        Observable.concatArray(getAllVyvoInfo(0, uid, context, extra), getAllVyvoInfo(2, uid, context, extra), getAllVyvoInfo(1, uid, context, extra),
                getAllVyvoInfo(4, uid, context, extra))
                .subscribe((list) -> {
                    VYVOBean vyvoBean = new VYVOBean();
                    vyvoBean.setData(list);
                    vyvoBean.setUserId(uid);
                    vyvoBean.setExtra(extra);
                    String json = JsonTool.toJson(vyvoBean);
                    NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<RetCode>() {
                        @Override
                        public void onSuccess(RetCode o) {
                            // Each list holds a single record type and is non-empty after the
                            // filter, so its first element identifies the whole batch. The
                            // matching per-type follow-up runs only after the server reports
                            // success. For steps, that follow-up is upLoadSportData.
                            if ("Fatigue".equals(list.get(0).getCmd())) {
                                UploaderFactory.Companion.getInstance().getFatigueUploader().upload();
                            }
                            if ("Mood".equals(list.get(0).getCmd())) {
                                UploaderFactory.Companion.getInstance().getMoodUploader().upload();
                            }
                            if ("Blood Pressure".equals(list.get(0).getCmd())) {
                                UploaderFactory.Companion.getInstance().getBpUploader().upload();
                            }
                            if ("Steps".equals(list.get(0).getCmd())) {
                                SportSqlHelper.getInstance().upLoadSportData();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    }).uploadVYVOALL(uid, clientVersionName, UserConfig.getInstance().getDev_mac(), json);
                });
    }

    /**
     * 获取wecare联系人并保存
     */
    private void getWecare() {
        // Fetches wecare friends and stores them as a JSON list of email and friend-id pairs in
        // the person column of the current user's type-1 row.
        com.pelmenex.device_module.common.network.NetFactory.getInstance().getClient(new MyCallback<WecareBean>() {
            @Override
            public void onSuccess(WecareBean o) {
                List<GuardianSosWecareInfo> dataBeans = new LinkedList<>();
                for (WecareBean.DataBean data : o.getData()) {
                    GuardianSosWecareInfo guardianSosWecareInfo = new GuardianSosWecareInfo();
                    guardianSosWecareInfo.setEmail(data.getEmail());
                    guardianSosWecareInfo.setFriendId(String.valueOf(data.getFriendUID()));
                    dataBeans.add(guardianSosWecareInfo);
                }
                TB_sos_person_info info = new TB_sos_person_info();
                info.setUid(UserConfig.getInstance().getNewUID());
                info.setType(1);
                info.setPerson(JsonUtils.toJson(dataBeans));
                // Inserts a row if none exists for this uid and type 1; otherwise updateAll
                // rewrites every matching row.
                TB_sos_person_info findFirst = DataSupport.where("uid=? and type = 1", UserConfig.getInstance().getNewUID() + "").findFirst(TB_sos_person_info.class);
                if (findFirst == null) {
                    info.save();
                } else {
                    info.updateAll("uid=? and type = 1", UserConfig.getInstance().getNewUID() + "");
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        }).getVyvoWeCare();
    }

    /**
     * 获取sos紧急联系人并保存
     */
    private void getSos() {
        // Fetches SOS contacts and stores non-empty emails and complete phone numbers as JSON
        // lists. A phone number is prefix followed by number, and it is kept only when both parts
        // are present.
        com.pelmenex.device_module.common.network.NetFactory.getInstance().getClient(new MyCallback<ContactBean>() {
            @Override
            public void onSuccess(ContactBean o) {
                List<ContactBean.DataBean> dataBeans = o.getData();
                List<String> emails = new LinkedList<>();
                List<String> phones = new LinkedList<>();
                for (ContactBean.DataBean bean : dataBeans) {
                    String email = bean.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        emails.add(email);
                    }
                    String prefix = bean.getPrefix();
                    String phone = bean.getSosPhoneNumber();
                    if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(phone)) {
                        phones.add(bean.getPrefix() + bean.getSosPhoneNumber());
                    }
                }
                TB_sos_person_info info = new TB_sos_person_info();
                info.setUid(UserConfig.getInstance().getNewUID());
                // LitePal's updateAll skips fields that still hold their Java default, so
                // setToDefault("type") is needed to write type 0 on update. Because updateAll
                // skips the guardian flag fields left at default, the guardian columns on this
                // shared type-0 row are not touched.
                info.setToDefault("type");
                info.setPerson(JsonUtils.toJson(emails));
                info.setPhone(JsonUtils.toJson(phones));
                TB_sos_person_info person_info = DataSupport.where("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "").findFirst(TB_sos_person_info.class);
                if (person_info == null) {
                    info.save();
                } else {
                    info.updateAll("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "");
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        }).getSosContactVyvo(UserConfig.getInstance().getNewUID() + "");
    }

    /**
     * 下载守护信息
     */
    public void getGuardian() {
        // Downloads the guardian settings, mirrors the thresholds into GuardianUploadBean through
        // saveToGuardian, and copies the five notify flags into the current user's type-0
        // TB_sos_person_info row.
        com.pelmenex.device_module.common.network.NetFactory.getInstance().getClient(new MyCallback<GuardianDownLoadBean>() {
            @Override
            public void onSuccess(GuardianDownLoadBean guardianData) {
                // A null response or a non-zero retCode is ignored, and nothing is saved.
                if (guardianData == null || guardianData.getRetCode() != 0) {
                    return;
                }
                GuardianDownLoadBean.DataBean data = guardianData.getData();
                saveToGuardian(data);
                int afNotify = data.getAfNotify();
                int fallNotify = data.getFallNotify();
                int alertMe = data.getAlertMe();
                int alertWecare = data.getAlertWecare();
                int alertSos = data.getAlertSos();
                TB_sos_person_info info = new TB_sos_person_info();
                info.setUid(UserConfig.getInstance().getNewUID());
                // A flag of 0 needs setToDefault. Without it, LitePal's updateAll would skip the
                // field and keep the old value. For example, turning afNotify from 1 to 0 on the
                // server would otherwise leave 1 stored locally.
                if (afNotify == 0) {
                    info.setToDefault("afNotify");
                } else {
                    info.setAfNotify(afNotify);
                }
                if (fallNotify == 0) {
                    info.setToDefault("fallNotify");
                } else {
                    info.setFallNotify(fallNotify);
                }
                if (alertWecare == 0) {
                    info.setToDefault("notifyCare");
                } else {
                    info.setNotifyCare(alertWecare);
                }
                if (alertMe == 0) {
                    info.setToDefault("notifyMe");
                } else {
                    info.setNotifyMe(alertMe);
                }
                if (alertSos == 0) {
                    info.setToDefault("notifySos");
                } else {
                    info.setNotifySos(alertSos);
                }
                // Same insert-or-update on the type-0 row as getSos. Only the notify columns are
                // set here, so SOS emails and phones stored by getSos are not overwritten on
                // update.
                TB_sos_person_info person_info = DataSupport.where("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "").findFirst(TB_sos_person_info.class);
                if (person_info == null) {
                    info.save();
                } else {
                    info.updateAll("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "");
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        }).getGuardian2();
    }

    /**
     * A static flag that lets one pulse-wave upload run at a time. It is set in uploadPulseWave
     * and cleared when nothing is pending, on success and on failure.
     */
    static boolean isSyncingPulseWave;

    /**
     * 保存守护设置
     */
    private void saveToGuardian(GuardianDownLoadBean.DataBean data) {
        // Copies the downloaded thresholds and alert switches into GuardianUploadBean. The
        // temperature threshold comes from getTemperatureHigher. saveOrUpdate matches on uid,
        // updating an existing row or inserting a new one.
        GuardianUploadBean bean = new GuardianUploadBean();
        bean.setUid(UserConfig.getInstance().getNewUID() + "");
        bean.setSpo2(data.getSpo2());
        bean.setDbpHigh(data.getDbpHigh());
        bean.setDbpLow(data.getDbpLow());
        bean.setSbpHigh(data.getSbpHigh());
        bean.setSbpLow(data.getSbpLow());
        bean.setHrHigh(data.getHrHigh());
        bean.setHrLow(data.getHrLow());
        bean.setBrHigh(data.getBrHigh());
        bean.setBrLow(data.getBrLow());
        bean.setTemper(data.getTemperatureHigher());
        bean.setAfNotify(data.getAfNotify());
        bean.setFallNotify(data.getFallNotify());
        bean.setApneaNotify(data.getApneaNotify());
        bean.setAlertWecare(data.getAlertWecare());
        bean.setAlertMe(data.getAlertMe());
        bean.setAlertSos(data.getAlertSos());
        bean.saveOrUpdate("uid = ?", bean.getUid());
    }

    public void uploadPulseWave(final String uid) {
        // Checking and setting the flag inside one synchronized block means two concurrent calls
        // cannot both get past the check.
        synchronized (UPLOAD_PULSE_WAVE_DATA) {
            if (isSyncingPulseWave) {
                return;
            }
            isSyncingPulseWave = true;
        }
        // Unuploaded sessions for uid are read on an io thread and emitted as one list.
        Observable.create((ObservableOnSubscribe<List<Session>>) emitter -> {
            List<Session> list = Session.getUnuploaded(uid);
            emitter.onNext(list);
            emitter.onComplete();
        }).filter(list -> {
            boolean empty = list.isEmpty();
            if (empty) {
                isSyncingPulseWave = false;
            }
            return !empty;
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(list -> {
            PulseSessionData session_data = new PulseSessionData(uid, list);
            NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Sessions are marked isUploaded = 1 only after the server accepts the batch.
                    // On failure they stay unmarked and are picked up by the next call.
                    for (Session session : list) {
                        session.isUploaded = 1L;
                        session.save();
                    }
                    isSyncingPulseWave = false;
                }

                @Override
                public void onFail(Throwable e) {
                    isSyncingPulseWave = false;
                }
            }).uploadPulseWave(session_data);
        });
    }

    /**
     * 下载波形数据
     */
    public void downloadPulseWave(final String uid, final long newestTime) {
        // Asks the server for the pulse-wave session ids for uid and newestTime, then fetches each
        // one through fetchPulseWaveData.
        NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<GenericDataBean<String>>() {
            @Override
            public void onSuccess(GenericDataBean<String> uuid) {
                fetchPulseWaveData(uuid.getData());
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getPulseWaveList(uid, newestTime);
    }

    private void fetchPulseWaveData(List<String> uuidList) {
        // Issues one getPulseWaveInfo request per id from an io thread. Each response is handled
        // in its own callback.
        Observable.fromIterable(uuidList).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(s -> {
            NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<GenericDataBean<PulseWaveSession>>() {
                @Override
                public void onSuccess(GenericDataBean<PulseWaveSession> data) {
                    List<PulseWaveSession> listPulseWaveSession = data.getData();
                    if (listPulseWaveSession != null && !listPulseWaveSession.isEmpty()) {
                        // Only the first session in each response is used, and an empty or null
                        // list stores nothing.
                        PulseWaveSession pulseWaveSession = listPulseWaveSession.get(0);
                        Session session = new Session();
                        session.uid = pulseWaveSession.uid;
                        session.time_created = pulseWaveSession.timeCreated;

                        // uid and time_created are set before the existence check. The remaining
                        // fields are copied and saved only when no local session with that uid
                        // exists.
                        if (!session.exist("" + pulseWaveSession.uid)) {
                            session.pulse = pulseWaveSession.pulse;
                            session.listIntervals = pulseWaveSession.listIntervals;
                            session.meridians = pulseWaveSession.meridians;
                            session.duration = pulseWaveSession.duration;
                            session.type = pulseWaveSession.type;
                            session.source = pulseWaveSession.source;
                            session.length = pulseWaveSession.length;

                            session.merid_lung = pulseWaveSession.merid_lung;                                  // 肺,肺-综合概念
                            session.merid_large_intensine = pulseWaveSession.merid_large_intensine;              // 大肠,大肠-综合概念
                            session.merid_stomach = pulseWaveSession.merid_stomach;                           // 胃,胃-综合概念
                            session.merid_splean_pancreas = pulseWaveSession.merid_splean_pancreas;            // 脾或胰,脾或胰-综合概念
                            session.merid_heart = pulseWaveSession.merid_heart;                               // 心,心-综合概念
                            session.merid_small_intensine = pulseWaveSession.merid_small_intensine;            // 小肠,小肠-综合概念
                            session.merid_bladder = pulseWaveSession.merid_bladder;                            // 膀胱,膀胱-综合概念
                            session.merid_kidneys = pulseWaveSession.merid_kidneys;                            // 肾,肾-综合概念
                            session.merid_pericardium = pulseWaveSession.merid_pericardium;                     // 心包,心包-综合概念
                            session.merid_three_heaters = pulseWaveSession.merid_three_heaters;                  // 三焦,三焦-综合概念
                            session.merid_gallbladder = pulseWaveSession.merid_gallbladder;                     // 胆,胆-综合概念
                            session.merid_liver = pulseWaveSession.merid_liver;                              // 肝,肝-综合概念
                            session.energy_bio = pulseWaveSession.energy_bio;                               // 生物能,
                            session.balance_of_anabolic_catabolic = pulseWaveSession.balance_of_anabolic_catabolic;// 阴阳,
                            session.stress_index = pulseWaveSession.stress_index;                             // 压力指数,
                            // Downloaded sessions are stored as already uploaded, so
                            // uploadPulseWave does not send them back.
                            session.isUploaded = 1L;
                            session.save();
                        }
                        // The last-sync time is written after any non-empty response, even when
                        // the session already existed locally. A failed request overwrites it with
                        // -1L. Because the requests run concurrently, the last callback to finish
                        // decides the stored value.
                        PrefUtil.save(ContextUtil.app, "public_wave_last_sync_time", System.currentTimeMillis());
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    PrefUtil.save(ContextUtil.app, "public_wave_last_sync_time", -1L);
                }
            }).getPulseWaveInfo(s);
        }, Throwable::printStackTrace);
    }

    private void downloadRRiData(Context context, String uid, DateUtil startDate, DateUtil endDate, int dataSize) {
        // The day's start and end, formatted as date-time strings, bound the server query.
        String bgTime = startDate.getYyyyMMdd_HHmmssDate();
        String edTime = endDate.getYyyyMMdd_HHmmssDate();
        NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<RRiDownloadBean>() {
            @Override
            public void onSuccess(RRiDownloadBean rRiDownloadBean) {
                if (rRiDownloadBean == null) {
                    return;
                }
                List<RRiDownloadBean.DataBeanX.DataBean> data = rRiDownloadBean.getData().getData();
                // If the server row count equals the local count, the day is treated as up to date
                // and nothing changes. For example, local 0 and server 0 return here.
                if (dataSize == data.size()) {
                    return;
                }
                // When local rows exist, the whole day is deleted before inserting, so a
                // re-download does not duplicate sequences. For example, local 3 and server 5
                // delete 3 rows and insert 5; local 0 and server 5 only insert 5.
                if (dataSize > 0) {
                    RRiSequence.delete(uid, startDate.getTimestamp(), endDate.getDayEnd());
                }

                // uid must be numeric, because Long.parseLong throws on anything else.
                long id = Long.parseLong(uid);
                for (RRiDownloadBean.DataBeanX.DataBean dataBean : data) {
                    RRiSequence sequence = new RRiSequence();
                    DateUtil recordDate = DateUtil.valueOf(dataBean.getRecord_date());
                    sequence.uid = id;
                    sequence.record_date = dataBean.getRecord_date();
                    // If the record date cannot be parsed, time_stamp keeps its default value.
                    if (recordDate != null) {
                        sequence.time_stamp = recordDate.getTimestamp();
                    }

                    sequence.data = dataBean.getData();
                    sequence.save();
                }
                // After the inserts, the recent-time marker is updated and the pulse-wave report
                // is generated for that day.
                PulseWaveHelper.updateRecentTime(context, startDate);
                PulseWaveHelper.generateReport(context, Long.parseLong(uid), startDate);
            }

            @Override
            public void onFail(Throwable e) {
                e.printStackTrace();
            }
        }).getRRIDataForPulseWave(uid, bgTime, edTime);
    }

    /**
     * 上传sms限制发送次数
     */
    private void uploadSmsLimitInfo() {
        // Sends today's local SMS count. It returns early when today's row is already marked as
        // uploaded, or when the count is 0, which includes the case where no row exists.
        TB_sms_limit tbSms = DataSupport.where("uid=? and ymd=?", UserConfig.getInstance().getNewUID() + "", new DateUtil().getSyyyyMMddDate()).findFirst(TB_sms_limit.class);
        int count = 0;
        if (tbSms != null) {
            count = tbSms.getCount();
            if (tbSms.getIsUpload() == 1) {
                return;
            }
        }
        if (count == 0) {
            return;
        }
        // finalTbSms is non-null here, because a count above 0 can only come from an existing row.
        TB_sms_limit finalTbSms = tbSms;
        NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<RetCode>() {
            @Override
            public void onSuccess(RetCode retCode) {
                String ymd = new DateUtil().getSyyyyMMddDate();
                int count = finalTbSms.getCount();
                TB_sms_limit sms_limit = new TB_sms_limit();
                if (count == 0) {
                    // setToDefault is used so that an update can write a zero count, which LitePal
                    // would otherwise skip.
                    sms_limit.setToDefault("count");
                } else {
                    sms_limit.setCount(count);
                }
                sms_limit.setUid(UserConfig.getInstance().getNewUID() + "");
                // Marks today's row as uploaded, which lets getSmsLimitInfo fetch the server value
                // the next time it runs.
                sms_limit.setIsUpload(1);
                sms_limit.setYmd(ymd);
                sms_limit.saveOrUpdate("uid=? and ymd = ?", UserConfig.getInstance().getNewUID() + "", ymd);
            }

            @Override
            public void onFail(Throwable e) {

            }
        }).updateSmsLimitInfo(count);
    }

    /**
     * 下载短信发送次数限制
     */
    private void getSmsLimitInfo() {
        // Runs only when today's row exists and is marked as uploaded. This keeps a local count
        // that has not been sent yet from being overwritten by the server's value.
        String ymd = new DateUtil().getSyyyyMMddDate();
        TB_sms_limit tbSms = DataSupport.where("uid=? and ymd=?", UserConfig.getInstance().getNewUID() + "", ymd).findFirst(TB_sms_limit.class);
        int isUpload = 0;
        if (tbSms != null) {
            isUpload = tbSms.getIsUpload();
        }
        if (isUpload == 0) {
            return;
        }
        NetFactory.getInstance().getClient(new com.pelmenex.sport_module.net.callback.MyCallback<SmsLimitReceiveBean>() {
            @Override
            public void onSuccess(SmsLimitReceiveBean smsLimitReceiveBean) {
                String ymd = new DateUtil().getSyyyyMMddDate();
                // Stores the server's count for today and resets isUpload to 0 through
                // setToDefault. The next GET_SMS_LIMIT_ACTION will then send this count again
                // through uploadSmsLimitInfo if it is above 0.
                int count = smsLimitReceiveBean.getData().getCount();
                TB_sms_limit tbSms = new TB_sms_limit();
                if (count == 0) {
                    tbSms.setToDefault("count");
                } else {
                    tbSms.setCount(count);
                }
                tbSms.setUid(UserConfig.getInstance().getNewUID() + "");
                tbSms.setToDefault("isUpload");
                tbSms.setYmd(ymd);
                tbSms.saveOrUpdate("uid=? and ymd=?", UserConfig.getInstance().getNewUID() + "", ymd);
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getSmsLimitInfo();
    }
}
