/*
 * Shows the SpO2 description page through view binding, with a colored status bar and toolbar set
 * after the content view.
 */
package com.pelmenex.sport_module.ui.spo2

import android.os.Bundle

import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivitySpo2DetailBinding

class Spo2DetailActivity : BaseActivity() {
    private lateinit var binding: ActivitySpo2DetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, which needs its root view.
        binding = ActivitySpo2DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
    }

    /**
     * The status bar and toolbar share the same color, and a back button is enabled.
     */
    private fun initStatusBar() {
        setStatusColor(R.color.color_220723)
        setToolBarTitle(resources.getString(R.string.sport_module__spo2_description))
        setNeedBack(true)
        setToolBarColor(R.color.color_220723)
    }


}
