/*
 * Binds step-sensitivity items into one row layout, always showing the item's number and choosing
 * labels, icons and background from its showTextType. Type 0 hides both labels and icons, and type
 * 1 shows only the old label and icon. Type 2 shows only the result label and icon, and type 3
 * shows both pairs. Types 2 and 3 switch the number to the up background.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.sport_module.R

class SensitivityAdapter(data: List<SensitivityReData>) : BaseMultiItemQuickAdapter<SensitivityReData, BaseViewHolder>(data) {

    init {
        // Only view type 0 is registered, so every item must report item type 0 to get a layout.
        addItemType(0, R.layout.sport_module_item_step_feedback)
    }

    var mCoverFlowPosition = 3
    override fun convert(helper: BaseViewHolder, item: SensitivityReData) {
        val resultText = helper.getView<TextView>(R.id.sensitivity_result_txt)
        val sensitivityNum = helper.getView<TextView>(R.id.sensitivity_number)
        val oldText = helper.getView<TextView>(R.id.sensitivity_old_txt)
        val resultImg = helper.getView<ImageView>(R.id.sensitivity_result_img)
        val oldImg = helper.getView<ImageView>(R.id.sensitivity_old_img)
        // The number is set before the branches, so it shows for every item whatever its
        // showTextType.
        sensitivityNum.text = item.numberType.toString()

        // Each branch sets every label, icon and background explicitly, because a recycled holder
        // still shows what the previous item set.
        if (item.showTextType == 0){ //默认
            resultText.text = ""
            oldText.text = ""
            sensitivityNum.setBackgroundResource(R.drawable.sensitivity_down_bg)
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or
            // not the icon shows.
            resultImg.visibility = View.INVISIBLE
            oldImg.visibility = View.INVISIBLE
        }else if (item.showTextType == 1){ //上次
            resultText.text = ""
            oldText.text = mContext.getString(R.string.step_current_txt)
            sensitivityNum.setBackgroundResource(R.drawable.sensitivity_down_bg)
            resultImg.visibility = View.INVISIBLE
            oldImg.visibility = View.VISIBLE
        }else if (item.showTextType == 2){ //本次
            resultText.text = mContext.getString(R.string.step_adjustment_txt)
            oldText.text = ""
            sensitivityNum.setBackgroundResource(R.drawable.sensitivity_up_bg)
            resultImg.visibility = View.VISIBLE
            oldImg.visibility = View.INVISIBLE
        }else if (item.showTextType == 3){
            resultText.text = mContext.getString(R.string.step_adjustment_txt)
            oldText.text = mContext.getString(R.string.step_current_txt)
            sensitivityNum.setBackgroundResource(R.drawable.sensitivity_up_bg)
            resultImg.visibility = View.VISIBLE
            oldImg.visibility = View.VISIBLE
        }
    }
}
