/*
 * Builds its own FrameLayout container, gives it the id R.id.main, and adds one fragment to it on
 * first creation only. The fragment is chosen by whether the weight extra is present. After
 * recreation the fragment manager restores the existing fragment, so no second one is added. The
 * ViewModel's loading LiveData shows or hides a single, lazily created LoadingDialog.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaDepthAnalysisFragment
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaWeightUpdateFragment
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaCardiovascularCalculationViewModel

/**
 * Hosts the weight update (extra "BIA_DATA_WEIGHT") or the cardiovascular-risk questionnaire
 * (extras "BIA_REACTANCE", "BIA_BMI"); the fragment sets the result and finishes.
 */
class BiaCardiovascularCalculationActivity : BaseActivity() {

    companion object {
        /** Feet and inches labels, 0'11" to 9'0" (30 to 275 cm). */
        val INCHES: Array<String> = (11..108).map { "${it / 12}'${it % 12}\"" }.toTypedArray()

        /** Index 0 is Imperial, 1 is Metric. */
        val LENGTH_UNIT: Array<String> = arrayOf("ft", "cm")

        /** Index 0 is Imperial, 1 is Metric. */
        val WEIGHT_UNIT: Array<String> = arrayOf("lbs", "kg")

        /** Entry i is i tenths: ".0" to ".9". */
        val DECIMAL: Array<String> = (0..9).map { ".$it" }.toTypedArray()

        private const val WEIGHT = "BIA_DATA_WEIGHT"

        /**
         * This is the only factory that puts the weight extra, which is what makes onCreate pick
         * the weight fragment. Intents from the other factory get the questionnaire fragment.
         */
        fun newWeightUpdateIntent(context: Context, w: String): Intent =
                Intent(context, BiaCardiovascularCalculationActivity::class.java).putExtra(WEIGHT, w)

        fun newBiaDepthAnalysisIntent(context: Context, xs: String, bmi: String): Intent =
                Intent(context, BiaCardiovascularCalculationActivity::class.java)
                        .putExtra("BIA_REACTANCE", xs)
                        .putExtra("BIA_BMI", bmi)
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.main
        // The container gets its id before the transaction because add() looks the view up by that
        // id.
        setContentLayout(container, 0)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_bio_check_title_bg))

        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(BiaCardiovascularCalculationViewModel::class.java)
        viewModel.showLoadingDialogLiveData.observe(this, Observer { show ->
            if (show == true) {
                // The dialog is created once and reused, so repeated true values show the same
                // dialog instead of stacking new ones.
                if (loadingDialog == null) loadingDialog = LoadingDialog(this)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })

        if (savedInstanceState == null) {
            val fragment = if (intent.hasExtra(WEIGHT)) BiaWeightUpdateFragment() else BiaDepthAnalysisFragment()
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a shown dialog from staying attached after the activity's window
        // is gone.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
