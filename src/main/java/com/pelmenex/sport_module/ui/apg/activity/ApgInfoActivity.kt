/*
 * Shows the APG info screen under a title bar with a back action, a toolbar colour and a share
 * icon. Tapping the icon passes the screen's scroll view to ScreenLongShareUtils.shareScreenView.
 */
package com.pelmenex.sport_module.ui.apg.activity

import android.os.Bundle
import android.widget.ScrollView

import com.pelmenex.lib_common.views.TitleBar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils

class ApgInfoActivity : BaseActivity() {
    private var isSharing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initTitleBar runs, because that method looks up the scroll
        // view in this layout.
        setContentLayout(R.layout.sport_module_activity_apg_info)
        initTitleBar()
    }

    private fun initTitleBar() {
        // Looked up once and captured by the share listener below, so every share uses this same
        // view.
        val scrollView = findViewById<ScrollView>(R.id.sroll_view)
        setTitleTextID(R.string.apg_title_bar_text_3)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.apg_toolbar_bg))
        setRightImg(R.mipmap.share, object : TitleBar.ActionOnclickListener {
            override fun onclick() {
                if (isSharing) return
                isSharing = true
                ScreenLongShareUtils.shareScreenView(this@ApgInfoActivity, scrollView)
                isSharing = false
            }
        })
    }
}
