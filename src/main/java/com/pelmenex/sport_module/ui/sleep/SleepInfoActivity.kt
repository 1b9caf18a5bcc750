/*
 * Shows the sleep information screen inside the shared base activity frame, with back navigation
 * and the sleep activity title string.
 */
package com.pelmenex.sport_module.ui.sleep

import android.os.Bundle

import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler

class SleepInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.sport_module_activity_sleep_info)
        setLeftBackTo()
        // The title bar background is taken from the SleepSkinHandler singleton rather than fixed
        // in the layout.
        val handler = SleepSkinHandler.getInstance()
        setTitleBarBG(handler.skinTitleBarBG)
        setTitleTextID(R.string.sport_module_sleep_activity)
    }
}
