package com.pelmenex.device_module.device_setting.configure;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmenex.data_link.device.DeviceMeasurementFrequencyResponse;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.sql.TB_DeviceSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings a watch supports. The watch reports them as codes with a value each (for example
 * 103 SpO2, 104 temperature, 37 the GPS chip: 6 ublox 7020, 4 ublox 8030); they are kept in the
 * watch's TB_DeviceSettings row.
 */
public class DeviceSettingsBiz {

    private static final DeviceSettingsBiz INSTANCE = new DeviceSettingsBiz();

    public static DeviceSettingsBiz getInstance() {
        return INSTANCE;
    }

    private DeviceSettingsBiz() {
    }

    public boolean supportSomeSetting(int code) {
        return getSupportSettings().containsKey(String.valueOf(code));
    }

    /** Value the watch reports for the setting, or -1 when it does not support it. */
    public int getSupportValueInt(int code) {
        Integer value = getSupportSettings().get(String.valueOf(code));
        return value == null ? -1 : value;
    }

    private Map<String, Integer> getSupportSettings() {
        String json = DeviceUtils.localDeviceSetting().getSupportSetting();
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<Map<String, Integer>>() {
        }.getType());
    }

    /**
     * Fetches the measurement interval set for the current watch on the server and keeps it in
     * the watch's settings row.
     */
    public void downloadDeviceMeasurementFrequency() {
        final String device = UserConfig.getInstance().getDevice();
        if (TextUtils.isEmpty(device)) {
            return;
        }
        NetFactory.getInstance().getClient(new MyCallback<DeviceMeasurementFrequencyResponse>() {
            @Override
            public void onSuccess(DeviceMeasurementFrequencyResponse response) {
                if (response == null || response.getData() == null) {
                    return;
                }
                TB_DeviceSettings settings = new TB_DeviceSettings();
                settings.setData_from(device);
                settings.setFrequency(response.getData().getFrequency());
                settings.saveOrUpdate("data_from=?", device);
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getDeviceMeasurementFrequency(device);
    }
}
