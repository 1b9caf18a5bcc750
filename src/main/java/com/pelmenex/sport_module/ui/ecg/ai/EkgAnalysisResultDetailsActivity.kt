/*
 * Builds a scrolling text view in code and fills it with the heart-rate, event and QRS figures of
 * the analysis held in EcgDataHolder, or with an unavailable message when there is none.
 */
package com.pelmenex.sport_module.ui.ecg.ai

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.ecg.EcgDataHolder

/**
 * All numbers of the held ECG analysis: heart rate, event counts and beat counts.
 */
class EkgAnalysisResultDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ScrollView lets long text scroll.
        val scrollView = ScrollView(this)
        val textView = TextView(this)
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.textSize = 15f
        textView.setLineSpacing(8f, 1f)
        scrollView.addView(textView)
        setContentLayout(scrollView, 0)
        setLeftBackTo()
        setTitleTextID(R.string.sport_ecg_details_title)
        setTitleBarBG(ContextCompat.getColor(this, R.color.heart_top))

        // This is null when no analysis is held yet or when the analysis carries no holter
        // results.
        val holter = EcgDataHolder.getInstance().ekgAnalysisResult?.holterResults
        if (holter == null) {
            textView.setText(R.string.sport_module_ecg_analysis_unavailable)
            return
        }
        val hr = holter.hrEvaluation
        val events = holter.relevantEvents
        val qrs = holter.qrsEvaluation
        // The ten arguments fill the format string's placeholders in this order, so the code and
        // the string must change together.
        textView.text = getString(R.string.sport_ecg_details_text,
                hr.average, hr.min, hr.max,
                events.count, events.tachycardies, events.bradycardies,
                events.pauses, events.ectopics,
                qrs.count, qrs.atypical)
    }
}
