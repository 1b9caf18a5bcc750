package com.pelmenex.sport_module.ui.stepfeedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelmenex.sport_module.databinding.BaseTextRepeatItemBinding

/**
 * A row with a title, a value on the right and a check box. A tap on the row toggles the box and
 * reports the new state; [setChecked] changes it without a report.
 */
class TextRepeatCheck @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SetOnCheckChange {
        fun onCheckChange(checked: Boolean)
    }

    private val binding = BaseTextRepeatItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SetOnCheckChange? = null

    init {
        binding.bloodItemImg.isClickable = false
        setOnClickListener {
            binding.bloodItemImg.isChecked = !binding.bloodItemImg.isChecked
            listener?.onCheckChange(binding.bloodItemImg.isChecked)
        }
    }

    fun setLeftTitle(title: String) {
        binding.bloodItemText.text = title
    }

    fun setContentTv1(text: String) {
        binding.bloodTimeContentTxt.text = text
    }

    fun setChecked(checked: Boolean) {
        binding.bloodItemImg.isChecked = checked
    }

    fun setCheckChange(listener: SetOnCheckChange) {
        this.listener = listener
    }
}
