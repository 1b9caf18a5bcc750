package com.pelmenex.device_module.device_setting.ble_scale;

import android.text.TextUtils;

import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.utils.PrefUtil;

/**
 * Knows whether a user has a Bluetooth body-fat scale bound. The address of a bound scale is kept
 * per uid in the preferences.
 */
public class LFScaleManager {

    private static final String KEY_SCALE_ADDRESS = "com.pelmenex.LF_Scale_Address_";

    private static final LFScaleManager INSTANCE = new LFScaleManager();

    public static LFScaleManager getInstance() {
        return INSTANCE;
    }

    private LFScaleManager() {
    }

    public boolean isExistLFScale(long uid) {
        return !TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, KEY_SCALE_ADDRESS + uid));
    }
}
