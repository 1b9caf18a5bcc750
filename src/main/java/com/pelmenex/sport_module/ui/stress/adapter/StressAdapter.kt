/*
 * Binds one measured stress reading per row: its value, its measure time, and a description and
 * icon chosen from the range the value falls in. The description strings and icons are the same
 * ones StressInfoAdapter shows in the level legend.
 */
package com.pelmenex.sport_module.ui.stress.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.stress.StressData
import com.pelmenex.sport_module.R

/**
 * 压力数据RecyclerView适配器
 */
class StressAdapter(layoutResId: Int) : BaseQuickAdapter<StressData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: StressData) {
        //尾部的分割线隐藏
        val vDivider = helper.getView<View>(R.id.v_divider)
        // The divider is hidden when the item's index in data plus one equals itemCount; with 3
        // items, the one at index 2 gives 2 + 1 = 3 and gets no divider.
        if (data.indexOf(item) + 1 == itemCount) vDivider.visibility = View.INVISIBLE
        else vDivider.visibility = View.VISIBLE

        helper.setText(R.id.tv_value, item.value.toString())
        helper.setText(R.id.tv_time, item.measureTime)

        // The branches are checked in order, each bound inclusive: up to 25, 26 to 50, 51 to 74,
        // 75 to 85, and above 85. A value of 74 is therefore moderate, 80 is high and 90 is very
        // high.
        if (item.value <= 25) {
            helper.setText(R.id.tv_description, R.string.stress_range_no_stress)
            helper.setBackgroundRes(R.id.iv_value, R.mipmap.ic_stress_no_stress)
        } else if (item.value <= 50) {
            helper.setText(R.id.tv_description, R.string.stress_range_some_stress)
            helper.setBackgroundRes(R.id.iv_value, R.mipmap.ic_stress_some_stress)
        } else if (item.value <= 74) {
            helper.setText(R.id.tv_description, R.string.stress_range_moderate_stress)
            helper.setBackgroundRes(R.id.iv_value, R.mipmap.ic_stress_moderate_stress)
        } else if (item.value <= 85) {
            helper.setText(R.id.tv_description, R.string.stress_range_high_stress)
            helper.setBackgroundRes(R.id.iv_value, R.mipmap.ic_stress_high_stress)
        } else {
            helper.setText(R.id.tv_description, R.string.stress_range_very_high_stress)
            helper.setBackgroundRes(R.id.iv_value, R.mipmap.ic_stress_very_high_stress)
        }
    }

}
