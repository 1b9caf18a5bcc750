/*
 * Binds each stored measurement row to its list item. The item shows the device name, or blank
 * when it is null, and the time stamp formatted by DateUtil's y_M_D_H_M_S. A null time stamp is
 * formatted as 0.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.TB_bia_data
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R

/** The body-composition measurements not yet given to a family member: device and time. */
class BiaArchiveAdapter : BaseQuickAdapter<TB_bia_data, BaseViewHolder>(R.layout.sport_module_item_bia_not_archive) {

    override fun convert(helper: BaseViewHolder, item: TB_bia_data) {
        helper.setText(R.id.tv_device_name, item.device_name ?: "")
        helper.setText(R.id.tv_time, DateUtil(item.time_stamp ?: 0L, false).y_M_D_H_M_S)
    }
}
