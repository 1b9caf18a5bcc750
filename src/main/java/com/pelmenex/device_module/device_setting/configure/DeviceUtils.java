package com.pelmenex.device_module.device_setting.configure;

import android.text.TextUtils;

import com.pelmenex.ble_module.model.FMdeviceInfo;
import com.pelmenex.data_link.user_pre.TB_user_binding_history;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.sql.TB_DeviceSettings;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app knows about the current watch: its settings, its info and battery as last
 * reported, and the watches the user has bound.
 */
public class DeviceUtils {

    /** Measurement interval used until the watch or the server gives one: 30 minutes. */
    private static final int DEFAULT_FREQUENCY = 30 * 60;

    /**
     * Settings of the current watch. Without a stored row the defaults are Celsius and a
     * 30-minute measurement interval.
     */
    public static TB_DeviceSettings localDeviceSetting() {
        String device = UserConfig.getInstance().getDevice();
        TB_DeviceSettings settings = DataSupport.where("data_from=?", device).findFirst(TB_DeviceSettings.class);
        if (settings == null) {
            settings = new TB_DeviceSettings();
            settings.setData_from(device);
            settings.setFrequency(DEFAULT_FREQUENCY);
        }
        return settings;
    }

    /** Battery of the watch in percent, as it last reported it. */
    public static int getBattery() {
        return BluetoothOperation.getBattery();
    }

    /** Info of the current watch, as it reported it on connecting. */
    public static FMdeviceInfo getDeviceInfo() {
        return BluetoothOperation.getDeviceInfo();
    }

    /**
     * Device name of the user's bound watch shown as alias. A name with no alias is shown as
     * itself, so an unknown alias is returned unchanged.
     */
    public static String getUserBindingDeviceName(long uid, String alias) {
        TB_user_binding_history history = DataSupport.where("uid=? and device_alias=?", String.valueOf(uid), alias)
                .findFirst(TB_user_binding_history.class);
        if (history == null) {
            return alias;
        }
        return history.getDevice_name();
    }

    /**
     * The watches the user has bound, as shown in the device picker: the alias, or the device
     * name when there is no alias, in the order the server lists them.
     */
    public static List<String> getUserBindingRecord(long uid) {
        List<TB_user_binding_history> list = DataSupport.where("uid=?", String.valueOf(uid))
                .order("device_order asc").find(TB_user_binding_history.class);
        List<String> names = new ArrayList<>();
        for (TB_user_binding_history history : list) {
            String alias = history.getDevice_alias();
            names.add(TextUtils.isEmpty(alias) ? history.getDevice_name() : alias);
        }
        return names;
    }
}
