package com.pelmenex.device_module.common.route;

import android.text.TextUtils;

import com.pelmenex.ble_module.model.FMdeviceInfo;
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.TB_LifeStyle;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.device_message_push.NotificationMonitorService;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.lib_common.utils.PrefUtil;

import java.nio.charset.StandardCharsets;

/**
 * The device module's answers to the other modules about the bound watch, given through
 * ModuleRouteDeviceInfoService. register() is called once at the start of the app.
 */
public class DeviceRouteProvider implements ModuleRouteDeviceInfoService.Provider {

    // Setting keys as CommandOperation numbers them (weather 8, step level 9, lifestyle 10)
    private static final int SETTING_STEP_LEVEL = 9;
    private static final int SETTING_LIFESTYLE = 10;
    private static final int SETTING_WEATHER = 8;

    /** JSON of the HealthVisibleBean.DataBean the server last gave for the user. */
    public static final String KEY_HEALTH_CONFIG = "com.pelmenex.Health_Visible_Config";

    public static void register() {
        ModuleRouteDeviceInfoService.getInstance().setProvider(new DeviceRouteProvider());
    }

    @Override
    public ModuleRouteDeviceInfoService.DeviceInfo getDeviceInfo() {
        ModuleRouteDeviceInfoService.DeviceInfo info = new ModuleRouteDeviceInfoService.DeviceInfo();
        info.dev_name = BluetoothDeviceInfoProvider.INSTANCE.getCurrentDeviceName();
        info.dev_modle = UserConfig.getInstance().getDev_model();
        return info;
    }

    @Override
    public String getDeviceAddress() {
        FMdeviceInfo info = DeviceUtils.getDeviceInfo();
        return info == null ? null : info.getBleAddr();
    }

    @Override
    public String getDeviceVersion() {
        FMdeviceInfo info = DeviceUtils.getDeviceInfo();
        return info == null ? null : info.getSwversion();
    }

    @Override
    public int getPower() {
        return DeviceUtils.getBattery();
    }

    @Override
    public HealthVisibleBean.DataBean getHealthConfigFromDB() {
        String json = PrefUtil.getString(ContextUtil.app, KEY_HEALTH_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJson(json, HealthVisibleBean.DataBean.class);
    }

    /** The watches of this app speak ProtoBuf or the MTK protocol. */
    @Override
    public boolean isZg() {
        return false;
    }

    @Override
    public boolean isSupport08() {
        return false;
    }

    @Override
    public boolean isProtoBuf() {
        return BluetoothOperation.isProtoBuf();
    }

    @Override
    public boolean isMtk() {
        return BluetoothOperation.isMtk();
    }

    @Override
    public boolean isMTKHeadset() {
        return false;
    }

    /** Every bound watch keeps heart-rate history. */
    @Override
    public boolean isSupportHeart() {
        return BluetoothOperation.isBind();
    }

    /** Whether the message service runs, which sends the chosen apps' notifications to the watch. */
    @Override
    public boolean isNotificationServiceRun() {
        return NotificationMonitorService.isRunning();
    }

    @Override
    public boolean supportSomeSetting(int setting) {
        return DeviceSettingsBiz.getInstance().supportSomeSetting(setting);
    }

    @Override
    public void updateTargetStep(int targetStep, int goalCaloria) {
        CommandOperation.setTarget(targetStep, goalCaloria);
    }

    /** Step-counting sensitivity, 0..4. */
    @Override
    public void setStepLevelToDevice(int level) {
        writeSetting(SETTING_STEP_LEVEL, new byte[]{(byte) level});
    }

    /** The user's lifestyle answers: smoke, drink, sleep, sport, diet. */
    @Override
    public void setLifeStyle(TB_LifeStyle lifeStyle) {
        writeSetting(SETTING_LIFESTYLE, new byte[]{(byte) lifeStyle.getSmoke(), (byte) lifeStyle.getDrink(),
                (byte) lifeStyle.getSleep(), (byte) lifeStyle.getSport(), (byte) lifeStyle.getDiet()});
    }

    /**
     * Today's weather for the watch face: temperature (signed, degrees Celsius), weather type,
     * PM2.5 (two bytes, little-endian) and the country code (UTF-8).
     */
    @Override
    public void writeWeather(int temp, int weatherType, String country, int pm25, Object listener) {
        byte[] countryBytes = country == null ? new byte[0] : country.getBytes(StandardCharsets.UTF_8);
        byte[] value = new byte[4 + countryBytes.length];
        value[0] = (byte) temp;
        value[1] = (byte) weatherType;
        value[2] = (byte) (pm25 & 0xFF);
        value[3] = (byte) ((pm25 >> 8) & 0xFF);
        System.arraycopy(countryBytes, 0, value, 4, countryBytes.length);
        writeSetting(SETTING_WEATHER, value);
    }

    /**
     * A settings write to the connected watch, as CommandOperation frames it: the setting key,
     * then its value.
     */
    private static void writeSetting(int key, byte[] value) {
        if (!BluetoothOperation.isConnected()) {
            return;
        }
        byte[] payload = new byte[value.length + 1];
        payload[0] = (byte) key;
        System.arraycopy(value, 0, payload, 1, value.length);
        if (BluetoothOperation.isMtk()) {
            MtkCmdAssembler.getInstance().send(ProtoBufSendBluetoothCmdImpl.SET_SETTING, payload);
        } else if (BluetoothOperation.isProtoBuf()) {
            byte[] frame = ProtoBufSendBluetoothCmdImpl.getInstance().command(ProtoBufSendBluetoothCmdImpl.SET_SETTING, payload);
            BackgroundThreadManager.getInstance().addWriteData(ContextUtil.app, frame);
        }
    }
}
