/*
 * Binds two kinds of list items, each to its own layout through its item type. A reading row shows
 * the value with one decimal, its time, a level text and two level images. An invalid row shows
 * only its time. One level index picks the matching entry from each of three parallel seven-entry
 * tables.
 */
package com.pelmenex.sport_module.ui.apg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.data_link.apg.ApgErrorData
import com.pelmenex.sport_module.R

/**
 * The day's APG readings: a reading row (value, level, time) or an invalid-reading row.
 */
class ApgAdapter(data: MutableList<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // Throwaway instances supply each class's itemType, so the registered view types match the
        // classes that convert's when branches test.
        addItemType(ApgData().itemType, R.layout.sport_module_adapter_apg)
        addItemType(ApgErrorData("").itemType, R.layout.sport_module_adapter_apg_invalid)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is ApgData -> {
                // A missing or unparsable value shows as 0.0 and falls to the first level.
                val value = item.value?.toFloatOrNull() ?: 0f
                // String.format uses the default locale, so the decimal mark may be a comma.
                helper.setText(R.id.tv_value, String.format("%.1f", value))
                helper.setText(R.id.tv_time, item.measureTime ?: "")
                // The level is the whole part of the value (1..7).
                val level = value.toInt()
                // Example: 3.8 truncates to level 3, which is index 2, so the third text, chart
                // and circle are shown.
                helper.setText(R.id.tv_evaluation, mContext.getString(LEVEL_TEXTS[indexOf(level)]))
                helper.getView<ImageView>(R.id.iv_chart).setImageResource(LEVEL_CHARTS[indexOf(level)])
                helper.getView<ImageView>(R.id.iv_circle).setImageResource(LEVEL_CIRCLES[indexOf(level)])
            }
            is ApgErrorData -> {
                helper.setText(R.id.tv_apg_invalid_time, item.measureTime ?: "")
            }
        }
    }

    /**
     * Maps levels 1..7 to indexes 0..6. Any other level, such as 0 or 8, uses index 0.
     */
    private fun indexOf(level: Int): Int = if (level in 1..7) level - 1 else 0

    /**
     * Entry i of each table belongs to level i+1, so all three tables must keep the same length
     * and order.
     */
    companion object {
        private val LEVEL_TEXTS = intArrayOf(R.string.apg_range_excellent, R.string.apg_range_good,
                R.string.apg_range_concern, R.string.apg_range_warning, R.string.apg_range_at_risk,
                R.string.apg_range_high, R.string.apg_range_extreme)
        private val LEVEL_CHARTS = intArrayOf(R.mipmap.ic_apg_history_excellent_chart, R.mipmap.ic_apg_history_good_chart,
                R.mipmap.ic_apg_history_concern_chart, R.mipmap.ic_apg_history_warning_chart,
                R.mipmap.ic_apg_history_at_risk_chart, R.mipmap.ic_apg_history_high_chart,
                R.mipmap.ic_apg_history_extreme_chart)
        private val LEVEL_CIRCLES = intArrayOf(R.mipmap.ic_apg_excellent_circle, R.mipmap.ic_apg_good_circle,
                R.mipmap.ic_apg_concern_circle, R.mipmap.ic_apg_warning_circle, R.mipmap.ic_apg_at_risk_circle,
                R.mipmap.ic_apg_high_circle, R.mipmap.ic_apg_extreme_circle)
    }
}
