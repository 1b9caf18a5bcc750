/*
 * Static info screen that sets the layout first, then the back arrow, the title bar color and the
 * title. Unlike the other info screens, it adds no measure button.
 */
package com.pelmenex.sport_module.ui.ecg

import android.os.Bundle
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity

class EcgInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.sport_module_activity_ecg_info)

        setLeftBackTo()

        setTitleBarBG(resources.getColor(R.color.fatigue_history_top))
        setTitleTextID(R.string.sport_module_page_ecg_2)
    }

}
