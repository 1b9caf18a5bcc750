package com.pelmenex.device_module.common.Bluetooth;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.data_link.TB_LifeStyle;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothDataReceiver;
import com.pelmenex.device_module.common.Bluetooth.sync.mtk.MtkSync;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufSync;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.my_module.data.UserInfoEntity;

import org.litepal.crud.DataSupport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * The commands the app sends to the watch. Each one is a frame for the connected watch's
 * protocol (ProtoBuf frames go through the write queue, MTK frames through MtkCmdAssembler);
 * answers come back through BluetoothDataReceiver. Nothing is sent while no watch is connected.
 */
public class CommandOperation {

    // Measurement kinds, the first byte of a start or stop command
    private static final int M_HEART = 1;
    private static final int M_FATIGUE = 2;
    private static final int M_STRESS = 3;
    private static final int M_SPO2 = 4;
    private static final int M_BP = 5;
    private static final int M_BP_CALIBRATION = 6;
    private static final int M_ECG_DETECT = 7;
    private static final int M_ECG = 8;
    private static final int M_APG = 9;
    private static final int M_BIA_DETECT = 10;
    private static final int M_BIA = 11;
    private static final int M_TEMPERATURE = 12;
    private static final int M_IAQ = 13;
    private static final int M_OAQ = 14;
    private static final int M_HUMITURE = 15;

    // Setting keys, the first byte of a settings write
    private static final int SETTING_HEART_RATE_PARAMS = 1;
    private static final int SETTING_GUARDIAN = 2;
    private static final int SETTING_USER_INFO = 3;
    private static final int SETTING_TARGET = 4;
    private static final int SETTING_GNSS = 5;
    private static final int SETTING_BATTERY_REPORT = 6;
    private static final int SETTING_LOCAL_BLOOD = 7;
    private static final int SETTING_WEATHER = 8;
    private static final int SETTING_STEP_LEVEL = 9;
    private static final int SETTING_LIFE_STYLE = 10;

    // Message kinds, the first byte of a message pushed to the watch
    private static final int MESSAGE_CALL = 1;
    private static final int MESSAGE_CALL_ENDED = 2;
    private static final int MESSAGE_SMS = 3;
    private static final int MESSAGE_APP = 4;

    private static void send(int code, byte[] payload) {
        if (BluetoothOperation.isMtk()) {
            MtkCmdAssembler.getInstance().send(code, payload);
        } else if (BluetoothOperation.isProtoBuf()) {
            byte[] frame = ProtoBufSendBluetoothCmdImpl.getInstance().command(code, payload);
            BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), frame);
        }
    }

    private static void send(int code) {
        send(code, new byte[0]);
    }

    private static void startMeasure(int kind) {
        send(ProtoBufSendBluetoothCmdImpl.MEASURE_START, new byte[]{(byte) kind});
    }

    private static void stopMeasure(int kind) {
        send(ProtoBufSendBluetoothCmdImpl.MEASURE_STOP, new byte[]{(byte) kind});
    }

    private static void writeSetting(int key, byte[] value) {
        byte[] payload = new byte[value.length + 1];
        payload[0] = (byte) key;
        System.arraycopy(value, 0, payload, 1, value.length);
        send(ProtoBufSendBluetoothCmdImpl.SET_SETTING, payload);
    }

    // ---- sync ---------------------------------------------------------------------------------

    /** A history sync is running. */
    public static boolean isSync() {
        return ProtoBufSync.getInstance().isSyncing() || MtkSync.getInstance().isSyncDataInfo();
    }

    /** Fetches the watch's history: index tables first, then the records they name. */
    public static void syncDeviceData() {
        if (BluetoothOperation.isMtk()) {
            MtkSync.getInstance().syncData();
        } else if (BluetoothOperation.isProtoBuf()) {
            ProtoBufSync.getInstance().syncData();
        } else if (BluetoothOperation.isConnected()) {
            // ZG and Zeroner watches send their history through their parsers
            BluetoothDataReceiver.INSTANCE.requestParsedHistory();
        }
    }

    /** Asks which kinds of history the watch keeps; the answer is stored as PbSupportInfo. */
    public static void getDataInfo() {
        send(ProtoBufSendBluetoothCmdImpl.DATA_INFO);
    }

    /** Asks for the guardian alarms the watch raised; they arrive as GuardianAlarmHistory. */
    public static void getGuardianHistory() {
        send(ProtoBufSendBluetoothCmdImpl.GUARDIAN_HISTORY);
    }

    // ---- device -------------------------------------------------------------------------------

    public static void powerOff() {
        send(ProtoBufSendBluetoothCmdImpl.POWER_OFF);
    }

    /** Factory reset: the watch forgets its settings and history and restarts. */
    public static void reset() {
        send(ProtoBufSendBluetoothCmdImpl.RESET);
    }

    /** Asks whether a measurement runs on the watch; answered by RealtimeMeasurementStateEvent. */
    public static void getMeasurementState() {
        send(ProtoBufSendBluetoothCmdImpl.MEASURE_STATE);
    }

    // ---- measurements (answers arrive as the realtime events) ---------------------------------

    /** Heart rate; the watch reports breath rate in the same stream. */
    public static void measureHeartRate() {
        startMeasure(M_HEART);
    }

    /** Stops heart rate, breath rate, fatigue and stress. */
    public static void stopMeasurement() {
        stopMeasure(M_HEART);
        stopMeasure(M_FATIGUE);
        stopMeasure(M_STRESS);
    }

    public static void measureFatigue() {
        startMeasure(M_FATIGUE);
    }

    public static void measureStress() {
        startMeasure(M_STRESS);
    }

    public static void measureSpo2() {
        startMeasure(M_SPO2);
    }

    public static void stopSpo2Measurement() {
        stopMeasure(M_SPO2);
    }

    public static void measureBloodPressure() {
        startMeasure(M_BP);
    }

    public static void stopBloodPressureMeasurement() {
        stopMeasure(M_BP);
    }

    public static void calibrationBloodPressure() {
        startMeasure(M_BP_CALIBRATION);
    }

    public static void stopBloodPressureCalibration() {
        stopMeasure(M_BP_CALIBRATION);
    }

    public static void measureEcg() {
        startMeasure(M_ECG);
    }

    /** Waits for the fingers on the electrodes; contact comes as RealtimeECGDetectEvent. */
    public static void measureEcgDetect() {
        startMeasure(M_ECG_DETECT);
    }

    public static void stopEcgMeasurement() {
        stopMeasure(M_ECG);
    }

    public static void stopEcgDetect() {
        stopMeasure(M_ECG_DETECT);
    }

    public static void measureApg() {
        startMeasure(M_APG);
    }

    public static void stopApgMeasurement() {
        stopMeasure(M_APG);
    }

    public static void measureBia() {
        startMeasure(M_BIA);
    }

    /** Waits for contact before a body-composition reading (reported like ECG contact). */
    public static void measureBiaDetect() {
        startMeasure(M_BIA_DETECT);
    }

    public static void stopBiaMeasurement() {
        stopMeasure(M_BIA);
    }

    public static void stopBiaDetect() {
        stopMeasure(M_BIA_DETECT);
    }

    public static void measureTemperature() {
        startMeasure(M_TEMPERATURE);
    }

    public static void stopTemperatureMeasurement() {
        stopMeasure(M_TEMPERATURE);
    }

    public static void measureIndoorAqi() {
        startMeasure(M_IAQ);
    }

    public static void stopIndoorAqiMeasurement() {
        stopMeasure(M_IAQ);
    }

    public static void measureOutdoorAqi() {
        startMeasure(M_OAQ);
    }

    public static void stopOutdoorAqiMeasurement() {
        stopMeasure(M_OAQ);
    }

    /** Temperature and humidity of the air. */
    public static void measureHumiture() {
        startMeasure(M_HUMITURE);
    }

    public static void stopHumitureMeasurement() {
        stopMeasure(M_HUMITURE);
    }

    // ---- settings -----------------------------------------------------------------------------

    /** Heart-rate alarm limits and the automatic measuring switch. */
    public static void setHeartRateParams(int high, int low, int autoMeasure) {
        writeSetting(SETTING_HEART_RATE_PARAMS, new byte[]{(byte) high, (byte) low, (byte) autoMeasure});
    }

    /** Writes the guardian limits and switches saved for the user (GuardianUploadBean). */
    public static void setGuardian() {
        GuardianUploadBean bean = DataSupport.where("uid=?", "" + UserConfig.getInstance().getNewUID())
                .findFirst(GuardianUploadBean.class);
        if (bean == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] values = {bean.getHrLow(), bean.getHrHigh(), bean.getBrLow(), bean.getBrHigh(),
                bean.getSbpLow(), bean.getSbpHigh(), bean.getDbpLow(), bean.getDbpHigh(), bean.getSpo2(),
                (int) bean.getTemper()};
        for (int value : values) {
            out.write(ByteUtil.intToByte(value, 2), 0, 2);
        }
        out.write(bean.getAfNotify());
        out.write(bean.getFallNotify());
        out.write(bean.getApneaNotify());
        writeSetting(SETTING_GUARDIAN, out.toByteArray());
    }

    /** Height (cm), weight (0.1 kg), gender and age of the user, for calories and distance. */
    public static void setUserInfo() {
        UserInfoEntity user = DataSupport.where("uid=?", "" + UserConfig.getInstance().getNewUID())
                .findFirst(UserInfoEntity.class);
        if (user == null) {
            return;
        }
        int age = 0;
        String birthday = user.getBirthday();
        if (birthday != null && birthday.length() >= 4) {
            age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        }
        byte[] weight = ByteUtil.intToByte((int) (user.getWeight() * 10), 2);
        writeSetting(SETTING_USER_INFO, new byte[]{(byte) user.getHeight(), weight[0], weight[1],
                (byte) user.getGender(), (byte) age});
    }

    public static void setTarget(int step, int calorie) {
        byte[] value = new byte[6];
        System.arraycopy(ByteUtil.intToByte(step, 4), 0, value, 0, 4);
        System.arraycopy(ByteUtil.intToByte(calorie, 2), 0, value, 4, 2);
        writeSetting(SETTING_TARGET, value);
    }

    /** Turns on the watch's satellite positioning for workouts. */
    public static void setGNSSConfig() {
        writeSetting(SETTING_GNSS, new byte[]{1});
    }

    /** Asks the watch to report its battery level, now and when it changes. */
    public static void enableBatteryReport() {
        writeSetting(SETTING_BATTERY_REPORT, new byte[]{1});
        send(ProtoBufSendBluetoothCmdImpl.BATTERY);
    }

    /** Writes the blood-pressure reference the user calibrated with (0/0 when none). */
    public static void setLocalBloodSetting() {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("bloodhistory", Context.MODE_PRIVATE);
        int sbp = sp.getInt("Onesbp_lb", 0);
        int dbp = sp.getInt("Onedbp_lb", 0);
        writeSetting(SETTING_LOCAL_BLOOD, new byte[]{(byte) sbp, (byte) dbp});
    }

    /** Today's weather for the watch face: temperature (degC), weather code, country and PM2.5. */
    public static void writeWeather(int temperature, int weatherType, String country, int pm25) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(temperature);
        out.write(weatherType);
        out.write(ByteUtil.intToByte(pm25, 2), 0, 2);
        byte[] code = (country == null ? "" : country).getBytes(StandardCharsets.UTF_8);
        out.write(code, 0, code.length);
        writeSetting(SETTING_WEATHER, out.toByteArray());
    }

    /** The step-count sensitivity level the user chose in the step feedback. */
    public static void setStepLevel(int level) {
        writeSetting(SETTING_STEP_LEVEL, new byte[]{(byte) level});
    }

    /** The user's lifestyle answers (smoking, drinking, sleep, sport, diet), for the watch's advice. */
    public static void setLifeStyle(TB_LifeStyle lifeStyle) {
        writeSetting(SETTING_LIFE_STYLE, new byte[]{(byte) lifeStyle.getSmoke(), (byte) lifeStyle.getDrink(),
                (byte) lifeStyle.getSleep(), (byte) lifeStyle.getSport(), (byte) lifeStyle.getDiet()});
    }

    // ---- notifications to the watch -----------------------------------------------------------

    /** The phone rings: the watch shows the caller's number. */
    public static void pushIncomingCall(String phoneNumber) {
        pushMessage(MESSAGE_CALL, phoneNumber, "");
    }

    /** The call was answered or ended: the watch stops ringing. */
    public static void pushCallEnded() {
        pushMessage(MESSAGE_CALL_ENDED, "", "");
    }

    /** A text message arrived: sender and text go to the watch. */
    public static void pushSms(String sender, String content) {
        pushMessage(MESSAGE_SMS, sender, content);
    }

    /** A notification of an app chosen for the watch: its title and text go to the watch. */
    public static void pushAppNotification(String title, String text) {
        pushMessage(MESSAGE_APP, title, text);
    }

    /** [kind, title length, title, text] in UTF-8; the text is cut to fit one frame. */
    private static void pushMessage(int kind, String title, String text) {
        byte[] t = (title == null ? "" : title).getBytes(StandardCharsets.UTF_8);
        byte[] c = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        int titleLength = Math.min(t.length, 64);
        int textLength = Math.min(c.length, 180);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind);
        out.write(titleLength);
        out.write(t, 0, titleLength);
        out.write(c, 0, textLength);
        send(ProtoBufSendBluetoothCmdImpl.MESSAGE, out.toByteArray());
    }
}
