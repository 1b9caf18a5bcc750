/*
 * A header row that inflates its layout into itself, with three setters that each write one text
 * view: time, value and unit.
 */
package com.pelmenex.sport_module.ui.temper.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.sport_module.databinding.MulTextViewBinding

/** The header of a chart point: its time, value and unit. */
class MulTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach true makes the layout a child of this LinearLayout.
     */
    private val binding = MulTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTvTime(text: String) {
        binding.tvTime.text = text
    }

    fun setTvTemper(text: String) {
        binding.tvTemper.text = text
    }

    fun setTvTemperUnit(text: String) {
        binding.tvTemperUnit.text = text
    }
}
