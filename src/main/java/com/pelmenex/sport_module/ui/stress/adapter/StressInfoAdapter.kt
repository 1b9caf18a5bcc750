/*
 * Fills the rows of the stress level legend, one per StressRange constant, with a range text, a
 * level description and a level icon. The constant alone decides which string and icon resources
 * are bound, so the rows carry no numbers of their own. The range strings state what each level
 * covers. The description strings and icons are the same ones StressAdapter picks from measured
 * values, so the legend matches the reading list.
 */
package com.pelmenex.sport_module.ui.stress.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.sport_module.R

class StressInfoAdapter(layoutResId: Int) :
        BaseQuickAdapter<StressInfoAdapter.StressRange, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: StressRange) {
        // Every branch sets the same three views, so a recycled row never keeps the text or icon
        // of the level it showed before.
        when (item) {
            StressRange.NO_STRESS -> {
                helper.setText(R.id.tv_range, R.string.stress_range_no_stress_value)
                helper.setText(R.id.tv_description, R.string.stress_range_no_stress)
                helper.setBackgroundRes(R.id.iv_range, R.mipmap.ic_stress_no_stress)
            }
            StressRange.SOME_STRESS -> {
                helper.setText(R.id.tv_range, R.string.stress_range_some_stress_value)
                helper.setText(R.id.tv_description, R.string.stress_range_some_stress)
                helper.setBackgroundRes(R.id.iv_range, R.mipmap.ic_stress_some_stress)
            }
            StressRange.MODERATE_STRESS -> {
                helper.setText(R.id.tv_range, R.string.stress_range_moderate_stress_value)
                helper.setText(R.id.tv_description, R.string.stress_range_moderate_stress)
                helper.setBackgroundRes(R.id.iv_range, R.mipmap.ic_stress_moderate_stress)
            }
            StressRange.HIGH_STRESS -> {
                helper.setText(R.id.tv_range, R.string.stress_range_high_stress_value)
                helper.setText(R.id.tv_description, R.string.stress_range_high_stress)
                helper.setBackgroundRes(R.id.iv_range, R.mipmap.ic_stress_high_stress)
            }
            StressRange.VERY_HIGH_STRESS -> {
                helper.setText(R.id.tv_range, R.string.stress_range_very_high_stress_value)
                helper.setText(R.id.tv_description, R.string.stress_range_very_high_stress)
                helper.setBackgroundRes(R.id.iv_range, R.mipmap.ic_stress_very_high_stress)
            }
        }
    }

    /**
     * Constants run from lowest to highest level, the same order StressInfoActivity adds them to
     * the list.
     */
    enum class StressRange {
        NO_STRESS,                                                  //无压力
        SOME_STRESS,                                                //轻微压力
        MODERATE_STRESS,                                            //中等压力
        HIGH_STRESS,                                                //高度压力
        VERY_HIGH_STRESS                                            //非常高度压力
    }
}
