/*
 * Shows one BIA data item in a BaseViewHolder row as an absolute amount, converting to ounces or
 * pounds when the user prefers imperial units. showElement takes one of two paths. For an empty
 * item it calls showEmpty. Otherwise it blanks the four range labels, passes "Kg" to showInfoValue
 * and resets the seek bar to a no-reading state. showValue runs after either path. The
 * invalid-value setters turn fluid and mass amounts into a percentage of a stored weight, then
 * write "N/A" over any result outside the expanded range.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.NakDataItem

import java.util.Locale

import kotlin.math.roundToInt

class KGVisitor(private val context: Context, private val helper: BaseViewHolder?, seekBarWidth: Int?) : BiaDataVisitor(context, helper, seekBarWidth) {

    override fun showElement(element: BiaDataItem) {
        super.showElement(element)

        // An empty item skips all range and bar setup, but the trailing showValue call still runs
        // for it.
        if(isEmpty(element)) {
            showEmpty()
        } else {
            showVMin(element)
            showVMax(element)
            showExpandedMin(element)
            showExpandedMax(element)
            showInfoValue(element, "Kg")
            showProgress(element)
        }

        showValue(element)
    }

    /**
     * Each of these four overrides writes an empty string to its label, so this row never shows
     * range bounds.
     */
    override fun showVMin(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.vMin2)?.text = ""
    }

    override fun showVMax(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.vMax2)?.text = ""
    }

    override fun showExpandedMin(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.vMin)?.text = ""
    }

    override fun showExpandedMax(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.vMax)?.text = ""
    }

    /**
     * Progress 0, a fixed thumb offset and the no-reading gradient leave the bar without a
     * measured position.
     */
    override fun showProgress(element: BiaDataItem) {
        helper?.run {
            getView<SeekBar>(R.id.sekBrIndicator)?.apply {
                progress = 0
                thumbOffset = 100

                progressDrawable =
                        ContextCompat.getDrawable(this@KGVisitor.context, R.drawable.gradient_bia_no_reading)
            }
        }
    }

    override fun setValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if(value == null || textView == null)
            return

        var v: Float = value
        // isFluid is tested first, so an item flagged both fluid and mass is converted as a fluid;
        // metric users get the value unchanged.
        if(GlobalUserDataFetcher.getPreferredMeasureUnit(context) == EnumMeasureUnit.Imperial) {
            when {
                element.isFluid -> v = MeasureTransform.l2oz(value)
                element.isMass -> v = MeasureTransform.kg2Lbs(value)
            }
        }

        // Only a NakDataItem of itemType 1 keeps two decimals, for example 1.234 becomes "1.23"
        // plus unit, while every other item is rounded, so 72.6 becomes "73" plus unit.
        if (element.itemType == 1 && element is NakDataItem)
            textView.text = String.format(Locale.ENGLISH, "%.2f%s", v, element.unit)
        else
            textView.text = String.format("%d%s", v.roundToInt(), element.unit)

        // Writing the main value always hides the floating tv_value label for this visitor.
        helper?.getView<TextView>(R.id.tv_value)?.run {
            visibility = View.INVISIBLE
        }
    }

    override fun setInvalidValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if(value == null || textView == null)
            return

        var v: Float = value
        // A fluid or mass value becomes a percentage of biaHistory.w, so 30 with w 75 gives 40;
        // with no history the divisor is 100 and v stays as given.
        if(element.isFluid || element.isMass) {
            v = v/(element.biaHistory?.w?.toFloat() ?: 100f ) * 100f
        }

        // IwDataItem is exempt; the text becomes "N/A" only when v is outside the expanded bounds
        // or not positive, otherwise it is left untouched.
        if(element.itemType == 1 && element !is IwDataItem) {
            if(v < element.expandedMin || v > element.expandedMax || v <= 0)
                textView.text = "N/A"
        }
    }

    override fun setSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if (value == null || textView == null)
            return

        // Same conversion and formatting as setValueText, but the tv_value label's visibility is
        // not changed.
        var v: Float = value
        if (GlobalUserDataFetcher.getPreferredMeasureUnit(context) == EnumMeasureUnit.Imperial) {
            when {
                element.isFluid -> v = MeasureTransform.l2oz(value)
                element.isMass -> v = MeasureTransform.kg2Lbs(value)
            }
        }

        if (element.itemType == 1 && element is NakDataItem)
            textView.text = String.format(Locale.ENGLISH, "%.2f%s", v, element.unit)
        else
            textView.text = String.format("%d%s", v.roundToInt(), element.unit)
    }

    override fun setInvalidSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if (value == null || textView == null)
            return

        var v: Float = value
        if (element.isFluid || element.isMass) {
            // The base here is biaHistory.iw, and the fallback divisor is 1, so with no history v
            // is value times 100, for example 0.5 gives 50.
            v = v / (element.biaHistory?.iw?.toFloat() ?: 1f) * 100f
        }

        // Unlike the primary check, an IwDataItem of itemType 1 is also tested here.
        if(element.itemType == 1) {
            if(v < element.expandedMin || v > element.expandedMax || v <= 0)
                textView.text = "N/A"
        }
    }
}
