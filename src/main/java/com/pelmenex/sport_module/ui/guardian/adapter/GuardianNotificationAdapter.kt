/*
 * Binds each guardian notification row to its layout, with empty text for missing fields, a time,
 * an unread dot and a divider between rows.
 */
package com.pelmenex.sport_module.ui.guardian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.guardian.TB_guardian_notification
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R

/**
 * The day's guardian notifications: title, content, device, time and an unread dot.
 */
class GuardianNotificationAdapter :
        BaseQuickAdapter<TB_guardian_notification, BaseViewHolder>(R.layout.sport_module_item_guardian_notificaition) {

    override fun convert(helper: BaseViewHolder, item: TB_guardian_notification) {
        helper.setText(R.id.tv_title, item.title ?: "")
        helper.setText(R.id.tv_content, item.content ?: "")
        helper.setText(R.id.tv_device_name, item.device_name ?: "")
        helper.setText(R.id.tv_time, DateUtil(item.timestamp, false).getHHmmDate())
        // Only a read state of 0 shows the unread dot.
        helper.setVisible(R.id.v_unread, item.read_state == 0)
        // The divider is hidden on the final row, whose position equals data.size minus 1.
        helper.setVisible(R.id.divider, helper.layoutPosition < data.size - 1)
    }
}
