package com.pelmenex.device_module.common.activity;

import com.pelmenex.lib_common.BaseActivity2;

/**
 * Base of the device screens: a title bar with back arrow, title and an optional right-hand text
 * above the screen's content.
 */
public class DeviceModuleBaseActivity extends BaseActivity2 {

    public void setTitleText(String title) {
        getTitleBar().setTitle(title);
    }
}
