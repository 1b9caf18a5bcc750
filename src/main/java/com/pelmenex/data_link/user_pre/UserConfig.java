package com.pelmenex.data_link.user_pre;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.utils.PreferenceUtility;

/**
 * The signed-in user and the watch bound to it, kept in the data_link preferences.
 * Java callers use getInstance(), Kotlin callers either getInstance() or instance.
 * The uid is the "uid" value the login stores; the device values come from the device module
 * (initInfoFromOtherModule) and the profile values from the user module.
 */
public class UserConfig {

    public static final UserConfig instance = new UserConfig();

    private static final String KEY_UID = "uid";
    private static final String KEY_DEVICE = "user_config_device";
    private static final String KEY_DEV_MAC = "user_config_dev_mac";
    private static final String KEY_DEV_MODEL = "user_config_dev_model";
    private static final String KEY_COUNTRY = "user_config_country";
    private static final String KEY_PM25 = "user_config_pm25";
    private static final String KEY_MALE = "user_config_male";
    private static final String KEY_AGE = "user_config_age";
    private static final String KEY_WEIGHT = "user_config_weight";
    private static final String KEY_METRIC = "user_config_metric";

    private UserConfig() {
    }

    public static UserConfig getInstance() {
        return instance;
    }

    public static UserConfig getInstance(Context context) {
        return instance;
    }

    private PreferenceUtility prefs() {
        return new PreferenceUtility(Utils.getApp());
    }

    public long getNewUID() {
        return prefs().getLongValueWithKey(KEY_UID, 0L);
    }

    /**
     * The name of the bound watch, the data_from of its records.
     */
    public String getDevice() {
        return prefs().getStringValueWithKey(KEY_DEVICE, "");
    }

    public void setDevice(String device) {
        prefs().updateStringValueWithKey(KEY_DEVICE, device);
    }

    /**
     * The address of the bound watch: the one the device module reports while it knows one,
     * else the last one kept.
     */
    public String getDev_mac() {
        ModuleRouteDeviceInfoService.Provider provider = ModuleRouteDeviceInfoService.getInstance().getProvider();
        String live = provider == null ? null : provider.getDeviceAddress();
        if (live != null && !live.isEmpty()) {
            if (!live.equals(prefs().getStringValueWithKey(KEY_DEV_MAC, ""))) setDev_mac(live);
            return live;
        }
        return prefs().getStringValueWithKey(KEY_DEV_MAC, "");
    }

    public void setDev_mac(String mac) {
        prefs().updateStringValueWithKey(KEY_DEV_MAC, mac);
    }

    public String getDev_model() {
        return prefs().getStringValueWithKey(KEY_DEV_MODEL, "");
    }

    public void setDev_model(String model) {
        prefs().updateStringValueWithKey(KEY_DEV_MODEL, model);
    }

    /**
     * The country code of the user ("" when unknown).
     */
    public String getCountry() {
        return prefs().getStringValueWithKey(KEY_COUNTRY, "");
    }

    public void setCountry(String country) {
        prefs().updateStringValueWithKey(KEY_COUNTRY, country);
    }

    /**
     * The PM2.5 value written to the watch with the weather.
     */
    public int getPm25() {
        return prefs().getIntValueWithKey(KEY_PM25, 0);
    }

    public void setPm25(int pm25) {
        prefs().updateIntValueWithKey(KEY_PM25, pm25);
    }

    /**
     * From the stored profile of the user when there is one, else the last value kept.
     */
    public boolean isMale() {
        UserInfo user = profile();
        if (user != null) return user.isMale();
        return prefs().getIntValueWithKey(KEY_MALE, 1) == 1;
    }

    public void setMale(boolean male) {
        prefs().updateIntValueWithKey(KEY_MALE, male ? 1 : 0);
    }

    public int getAge() {
        UserInfo user = profile();
        if (user != null && user.getAge() > 0) return user.getAge();
        return prefs().getIntValueWithKey(KEY_AGE, 0);
    }

    public void setAge(int age) {
        prefs().updateIntValueWithKey(KEY_AGE, age);
    }

    /**
     * Weight in kg.
     */
    public double getWeight() {
        UserInfo user = profile();
        if (user != null && user.getWeight() > 0) return user.getWeight();
        String w = prefs().getStringValueWithKey(KEY_WEIGHT, null);
        return w == null ? 0.0 : Double.parseDouble(w);
    }

    public void setWeight(double weight) {
        prefs().updateStringValueWithKey(KEY_WEIGHT, String.valueOf(weight));
    }

    public boolean isMertric() {
        return prefs().getIntValueWithKey(KEY_METRIC, 1) == 1;
    }

    public void setMertric(boolean metric) {
        prefs().updateIntValueWithKey(KEY_METRIC, metric ? 1 : 0);
    }

    /**
     * Reloads the values other modules own: the bound watch from the device module and the
     * profile from the user module. Values a module cannot give keep what is stored.
     */
    public void initInfoFromOtherModule() {
        ModuleRouteDeviceInfoService device = ModuleRouteDeviceInfoService.getInstance();
        ModuleRouteDeviceInfoService.DeviceInfo info = device.getDeviceInfo();
        if (info.dev_name != null && !info.dev_name.isEmpty()) setDevice(info.dev_name);
        if (info.dev_modle != null && !info.dev_modle.isEmpty()) setDev_model(info.dev_modle);
        String mac = device.getDeviceAddress();
        if (!mac.isEmpty()) setDev_mac(mac);

        UserInfo user = profile();
        if (user != null) {
            setMale(user.isMale());
            if (user.getAge() > 0) setAge(user.getAge());
            if (user.getWeight() > 0) setWeight(user.getWeight());
        }
    }

    private UserInfo profile() {
        return ModuleRouteUserInfoService.getInstance().findUserInfo(Utils.getApp(), getNewUID());
    }
}
