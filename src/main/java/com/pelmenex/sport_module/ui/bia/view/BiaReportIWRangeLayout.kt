/*
 * Inflates one of two layouts into itself, picked by a gender attribute, and passes a height value
 * to the indicator inside it. Gender is read once in the constructor before inflation, so the
 * layout cannot switch later. setHeight finds the child with id indicator on each call and hands
 * the value over as its progress.
 */
package com.pelmenex.sport_module.ui.bia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmenex.sport_module.R

class BiaReportIWRangeLayout : ConstraintLayout {

    companion object {
        const val MALE = 0 //男
        const val FEMALE = 1 //女
    }

    /**
     * Stays MALE when the attribute is absent; any value other than MALE selects the _f layout.
     */
    private var mGender: Int = MALE

    private lateinit var view: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BiaReportIWRangeLayout)
        val count = array.indexCount
        for (i in 0 until count) {
            when (array.getIndex(i)) {
                R.styleable.BiaReportIWRangeLayout_gender -> {
                    // The styleable index is used as the key, and the current constant MALE is the
                    // default.
                    mGender = array.getInt(R.styleable.BiaReportIWRangeLayout_gender, MALE)
                }
            }
        }

        if (mGender == MALE) {
            view = View.inflate(context, R.layout.sport_module_layout_bia_report_iw_range_m, this)
        } else {
            view = View.inflate(context, R.layout.sport_module_layout_bia_report_iw_range_f, this)
        }
        // Recycled only after the layouts are chosen, because mGender is already copied out of the
        // array.
        array.recycle()
    }

    /**
     * The value goes straight to the indicator's progress, which caps it at that indicator's
     * maximum.
     */
    fun setHeight(height: Int) {
        val indicator = view.findViewById<BiaReportIndicator>(R.id.indicator)
        indicator.setProgress(height)
    }
}
