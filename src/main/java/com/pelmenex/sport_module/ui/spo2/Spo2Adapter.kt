/*
 * Binds SpO2 chart points to list rows, showing each point's time as hours and minutes next to its
 * value.
 */
package com.pelmenex.sport_module.ui.spo2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.R

class Spo2Adapter(data: List<ChartEntity>) :
    BaseQuickAdapter<ChartEntity, BaseViewHolder>(R.layout.adapter_spo2_rv_item, data) {

    /**
     * One DateUtil is shared by all rows; convert sets its timestamp and then reads the formatted
     * time right away.
     */
    private val dateUtil by lazy {
        DateUtil()
    }

    override fun convert(helper: BaseViewHolder?, item: ChartEntity?) {
        // Rows with a null holder or item are left unbound.
        if (helper != null && item != null) {
            dateUtil.setUnixTimestamp(item.timestamp)
            helper.setText(R.id.tv_time,dateUtil.getHHmmDate())
            // Concatenating with an empty string turns the value into text.
            helper.setText(R.id.tv_value,""+item.value)
        }
    }

}
