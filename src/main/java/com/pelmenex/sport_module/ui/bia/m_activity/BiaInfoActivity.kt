/*
 * Shows a static BIA information screen: it sets the layout, a back arrow, a colored title bar and
 * a title string, with no other logic.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.os.Bundle
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity

class BiaInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_bia_info)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_history_report_title_bg))
        setTitleTextID(R.string.bia_title_text)
    }
}
