package com.pelmenex.sport_module.ui.skin_loader;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.sport_module.R;

/**
 * The colours of the sleep screens.
 */
public class SleepSkinHandler {

    private static final SleepSkinHandler instance = new SleepSkinHandler();

    private SleepSkinHandler() {
    }

    public static SleepSkinHandler getInstance() {
        return instance;
    }

    /** The title bar colour (a colour int). */
    public int getSkinTitleBarBG() {
        return ContextCompat.getColor(Utils.getApp(), R.color.sport_sleep_title_bg);
    }
}
