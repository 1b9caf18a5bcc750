/*
 * Displays the heart-rate information screen by loading its layout into the base activity's
 * content area, then setting the title bar's left action, heart_top background colour and
 * heart-rate title.
 */
package com.pelmenex.sport_module.ui.heart

import android.os.Bundle
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity

class HeartInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_heart_info)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.heart_top))
        setTitleTextID(R.string.sport_module_heart_rate)
    }
}
