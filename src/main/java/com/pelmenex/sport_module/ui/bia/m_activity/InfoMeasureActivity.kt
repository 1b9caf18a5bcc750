/*
 * Hosts one BIA measurement fragment and lets the user share it as a screenshot. The caller builds
 * the intent with newIntent, which stores a Serializable IntentExtras under the key DEFAULT_A.
 * onCreate reads that object back to pick the fragment. If the extra is missing or has another
 * type, no fragment is added.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaRefInfoMeasureFragment
import com.pelmenex.sport_module.ui.bia.m_fragment.InfoMeasureFragment
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import java.io.Serializable

class InfoMeasureActivity : BaseActivity() {

    private var isSharing = false

    companion object {
        internal fun newIntent(context: Context, intentExtras: IntentExtras): Intent {
            return Intent(context, InfoMeasureActivity::class.java)
                .putExtra("DEFAULT_A", intentExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_bia)

        initTitleBar()

        intent.extras?.let {
            val intentExtras = it["DEFAULT_A"] as? IntentExtras
            // When both androidRef and gynoidRef are null, the reference-only fragment is shown;
            // if either one is set, InfoMeasureFragment is shown. Both fragments are tagged with
            // this activity's class name.
            intentExtras?.let { extras ->
                if (extras.androidRef == null && extras.gynoidRef == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.main, BiaRefInfoMeasureFragment(), InfoMeasureActivity::class.java.name)
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.main, InfoMeasureFragment(), InfoMeasureActivity::class.java.name)
                        .commit()
                }
            }
        }
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.bia_type)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_bio_check_title_bg))

        // The share button captures the view of the first attached fragment. isSharing is set and
        // cleared around that call within the same click handler.
        setRightImg(R.mipmap.share) {
            if (isSharing) return@setRightImg
            isSharing = true
            if (supportFragmentManager.fragments.isNotEmpty())
                ScreenLongShareUtils.shareScreenView(this, supportFragmentManager.fragments[0].requireView())
            isSharing = false
        }
    }


// mark：传入Fragment所需的数据
    class IntentExtras : Serializable {
        var refData: BiaRefResponse.Data? = null
        var androidRef: BiaRefResponse.Data? = null
        var gynoidRef: BiaRefResponse.Data? = null
        var historyData: TB_bia_history? = null
        var idealValue: String? = null
        var level: Int? = null
        var type: String = "percentage"
        var showChart: Boolean = false

        override fun toString(): String {
            return "IntentExtras(refData=$refData, androidRef=$androidRef, gynoidRef=$gynoidRef, historyData=$historyData, idealValue=$idealValue, level=$level, type='$type', showChart=$showChart)"
        }
    }
}
