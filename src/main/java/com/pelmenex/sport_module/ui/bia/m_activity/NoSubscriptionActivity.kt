/*
 * Shows the no-subscription layout with a title chosen by an integer type passed in the launch
 * Intent. newIntent stores the type under the "DEFAULT_A" extra, onCreate reads it back into mType
 * after setting the layout, and initTitleBar then uses it to pick the title text.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity

class NoSubscriptionActivity : BaseActivity() {

    /**
     * Defaults to -1, which matches no branch in initTitleBar.
     */
    private var mType: Int = -1

    companion object {
        /**
         * The extra key here must match the one read back in onCreate.
         */
        fun newIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, NoSubscriptionActivity::class.java)
            intent.putExtra("DEFAULT_A", type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_no_subscription)

        // Falls back to -1 when the extra is missing, for example when the activity is started
        // without newIntent.
        mType = intent.getIntExtra("DEFAULT_A", -1)
        initTitleBar()
    }

    private fun initTitleBar(){
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_bio_check_title_bg))
        // Values other than 7, 8, 9 and 11 leave the title unset. Only 11 also replaces the tip
        // text, passing one string into another as its format argument, which needs the layout set
        // in onCreate first.
        when(mType){
            7 -> {
                setTitleText(getString(R.string.sport_module_page_ecg_2))
            }
            9 -> {
                setTitleText(getString(R.string.bia_title_text))
            }
            8 -> {
                setTitleText(getString(R.string.apg_title_bar_text_1))
            }
            11 -> {
                setTitleText(getString(R.string.sport_module_af))
                findViewById<TextView>(R.id.tv_no_subscription_tip).text = getString(R.string.no_subscription_turn_on,getString(R.string.no_subscription_af))
            }
        }
    }
}
