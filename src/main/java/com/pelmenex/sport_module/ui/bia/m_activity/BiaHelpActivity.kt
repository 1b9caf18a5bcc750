/*
 * Shows a help page whose text is one formatted string resource filled with the name and
 * description passed through newIntent.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelmenex.data_link.bia.BiaHelpResponse
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityBiaHelpBinding

class BiaHelpActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivityBiaHelpBinding
    private var data: BiaHelpResponse.Data? = null

    companion object {

        /**
         * The description may be null. The name is required here, yet it is still read back as a
         * nullable extra.
         */
        internal fun newIntent(context: Context, name: String, description: String?): Intent {
            return Intent(context, BiaHelpActivity::class.java)
                .putExtra("DEFAULT_A", name)
                .putExtra("DEFAULT_B", description)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityBiaHelpBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        initTitleBar()
        val name: String? = intent.getStringExtra("DEFAULT_A")
        val description: String? = intent.getStringExtra("DEFAULT_B")
        // A missing description becomes an empty string before formatting, while the name is
        // passed as read, so the format string always receives both arguments.
        mBinding.tvContent.text = getString(R.string.bia_help_content, name, description.orEmpty())
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.bia_help)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_bio_check_title_bg))
    }
}
