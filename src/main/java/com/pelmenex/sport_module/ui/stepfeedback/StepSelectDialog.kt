/*
 * Builds the dialog from a view binding plus a numeric EditText added in code. It fills the two
 * flow groups with one radio button per text, and lists levels 0 to 4 horizontally with the given
 * level marked as current (type 1). Radio ids are the list index plus one, and checkedText maps
 * them back. OK passes the parsed count and the two chosen texts to the listener from
 * setOnConfirmListener, then dismisses; with no listener set it only dismisses.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenex.sport_module.databinding.SportModuleLayoutStepFeedbackPickerDialogBinding

/**
 * Asks for the user's own step count, where it comes from and in which scene it was walked.
 * The sensitivity levels 0 to 4 are listed with the current one marked.
 */
class StepSelectDialog(
        context: Context,
        step: Int,
        private val fromList: MutableList<String>,
        private val scenesList: MutableList<String>,
        level: Int
) : Dialog(context) {

    interface OnConfirmListener {
        fun OnConfirm(step: Int, from: String, scenes: String)
    }

    private val binding = SportModuleLayoutStepFeedbackPickerDialogBinding.inflate(LayoutInflater.from(context))
    private val stepInput = EditText(context)
    private var listener: OnConfirmListener? = null

    init {
        setContentView(binding.root)
        // as wide as the screen lets it, so the five levels stand side by side
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        stepInput.inputType = InputType.TYPE_CLASS_NUMBER
        // The field starts with the count passed in, so the user edits it rather than typing from
        // empty.
        stepInput.setText(step.toString())
        binding.stepSelectLayout.addView(stepInput, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        fillGroup(binding.stepFromFlowGroup, fromList)
        fillGroup(binding.stepScenesFlowGroup, scenesList)

        // A level outside 0..4 leaves every level unmarked.
        val levels = (0..4).map { SensitivityReData(it, if (it == level) 1 else 0) }
        binding.stepFeedbackRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.stepFeedbackRecycler.adapter = SensitivityAdapter(levels)

        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener {
            // Empty or non-numeric text, or a number beyond Int, gives null, and a negative count
            // is rejected. In those cases OK does nothing and the dialog stays open.
            val count = stepInput.text.toString().toIntOrNull()
            if (count != null && count >= 0) {
                listener?.OnConfirm(count, checkedText(binding.stepFromFlowGroup, fromList),
                        checkedText(binding.stepScenesFlowGroup, scenesList))
                dismiss()
            }
        }
    }

    private fun fillGroup(group: FlowRadioGroup, texts: List<String>) {
        // Clearing first drops any earlier buttons, so ids restart at 1.
        group.removeAllViews()
        texts.forEachIndexed { index, text ->
            val button = RadioButton(context)
            // Ids start at 1, and checkedText subtracts 1. RadioGroup's none-checked value of -1
            // becomes -2 and falls outside the indices.
            button.id = index + 1
            button.text = text
            group.addView(button, ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Checking the first button means a non-empty list always yields a text.
        if (texts.isNotEmpty()) group.check(1)
    }

    private fun checkedText(group: FlowRadioGroup, texts: List<String>): String {
        val index = group.checkedRadioButtonId - 1
        // An empty list or no checked button gives an empty string.
        return if (index in texts.indices) texts[index] else ""
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun setTitleMsg(title: String) {
        binding.pickerTitleTv.text = title
    }
}
