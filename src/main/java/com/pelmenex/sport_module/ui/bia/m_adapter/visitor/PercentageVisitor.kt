/*
 * Shows a BIA data item as a percentage or plain number and places a floating value label over the
 * seek bar. showElement follows the same empty and non-empty branches as the other visitors,
 * passing "percentage" and giving the bar a reading gradient. For fluid and mass items the main
 * value is a percentage of biaHistory.w, while the secondary value is a percentage of idealWeight.
 * The main text is then handed to setValueIndicatorText, which moves tv_value to the point on the
 * bar matching the value's place in the expanded range. The invalid setters replace out-of-range
 * text with "N/A", and the main one also hides the floating label.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.NakDataItem

import java.util.Locale

import kotlin.math.roundToInt

class PercentageVisitor(private val context: Context, private val helper: BaseViewHolder?, private val seekBarWidth: Int?) : BiaDataVisitor(context, helper, seekBarWidth) {

    override fun showElement(element: BiaDataItem) {
        super.showElement(element)

        if(isEmpty(element)) {
            showEmpty()
        } else {
            showVMin(element)
            showVMax(element)
            showExpandedMin(element)
            showExpandedMax(element)
            showInfoValue(element, "percentage")
            showProgress(element)
        }

        showValue(element)
    }

    /**
     * The gradient is set before calling the base implementation, so that the base progress
     * handling runs with this drawable in place.
     */
    override fun showProgress(element: BiaDataItem) {
        helper?.run {
            getView<SeekBar>(R.id.sekBrIndicator)?.apply {
                progressDrawable =
                        ContextCompat.getDrawable(this@PercentageVisitor.context, R.drawable.gradient_bia_reading)
            }
        }
        super.showProgress(element)
    }
    override fun setValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if(value == null || textView == null)
            return

        if(element.isFluid || element.isMass) {
            // For example 30 with w 75 gives 40, shown as "40%".
            val w = value/(element.biaHistory?.w?.toFloat() ?: 100f ) * 100f

            textView.text = String.format(Locale.ENGLISH, "%d%%", w.roundToInt())
            // dropLast(1) strips the "%" so the label receives a bare number such as "40" that
            // setValueIndicatorText can parse.
            setValueIndicatorText(element, textView.text.toString().dropLast(1))
        } else {
            if (element is NakDataItem)
                // Locale.ENGLISH keeps a dot as the decimal mark, which text.toFloat() in
                // setValueIndicatorText needs.
                textView.text = String.format(Locale.ENGLISH, "%.2f", value)
            else
                textView.text = String.format(Locale.ENGLISH, "%d", value.roundToInt())

            setValueIndicatorText(element, textView.text.toString())
        }
    }

    /**
     * Centres tv_value over the value's place on the bar; text must be a plain number. The x
     * position is (value − expandedMin) / expandedRange × seekBarWidth, so min 10, range 20, value
     * 20 and width 400 give 200. Half the measured text width is then subtracted for the start
     * margin, so a 30 px label gets 185. A null seekBarWidth returns early and leaves the label's
     * visibility unchanged.
     */
    private fun setValueIndicatorText(element: BiaDataItem, text: String) {
        if (!isEmpty(element)) {
            if (seekBarWidth == null)
                return

            val sekBarWidth = seekBarWidth
            var tvValueIndicator: TextView? = null
            var lyValueIndicator: ViewGroup.MarginLayoutParams?

            helper?.run {
                tvValueIndicator = getView(R.id.tv_value)
            }

            tvValueIndicator?.run {
                visibility = View.VISIBLE
            }

            tvValueIndicator?.run {
                this.text = text
            }
            val progress =
                    ((text.toFloat() - element.expandedMin) / element.expandedRange) * (sekBarWidth).toFloat()

            lyValueIndicator = tvValueIndicator?.layoutParams as? ViewGroup.MarginLayoutParams

            // A Paint with the label's text size measures the width; the default typeface is used,
            // and the size is 0 when there is no label.
            val paint = Paint()
            paint.textSize = tvValueIndicator?.getTextSize() ?: 0f

            lyValueIndicator?.marginStart = (progress - paint.measureText(text) / 2).roundToInt()

            tvValueIndicator?.run {
                // Assigning the params again makes the new start margin take effect.
                layoutParams = lyValueIndicator
            }
        } else {
            // For an empty item the floating label is hidden instead of positioned.
            helper?.getView<TextView>(R.id.tv_value)?.run {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun setInvalidValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if (value == null || textView == null)
            return

        var v: Float = value
        if (element.isFluid || element.isMass) {
            v = v / (element.biaHistory?.w?.toFloat() ?: 100f) * 100f
        }

        // Any itemType 1 item is checked here, IwDataItem included, and an out-of-range value also
        // hides the floating label.
        if (element.itemType == 1) {
            if (v < element.expandedMin || v > element.expandedMax || v <= 0) {
                textView.text = "N/A"
                helper?.getView<TextView>(R.id.tv_value)?.run {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun setSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if (value == null || textView == null)
            return

        if (element.isFluid || element.isMass) {
            // Percent of idealWeight. With no ideal weight the divisor is 100, so the value shows
            // unchanged.
            val w = value / (element.idealWeight?.toFloat() ?: 100f) * 100f

            // Unlike setValueText, this format call uses the default locale and does not position
            // the floating label.
            textView.text = String.format("%d%%", w.roundToInt())
        } else {
            if (element is NakDataItem)
                textView.text = String.format(Locale.ENGLISH, "%.2f", value)
            else
                textView.text = String.format("%d", value.roundToInt())
        }
    }

    override fun setInvalidSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        if (value == null || textView == null)
            return

        var v: Float = value
        if (element.isFluid || element.isMass) {
            v = v / (element.idealWeight?.toFloat() ?: 100f) * 100f
        }

        // The range check uses the idealWeight-based percentage, the same base used for the
        // secondary text.
        if (element.itemType == 1) {
            if (v < element.expandedMin || v > element.expandedMax || v <= 0)
                textView.text = "N/A"
        }
    }
}
