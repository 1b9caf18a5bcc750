/*
 * Adds up today's sleep records for the current user and the current device once, when the card is
 * built, and shows the total as hours and minutes or as a no-data label. refreshItem does nothing,
 * so the total is not recomputed; newer records appear only on a newly built card.
 */
package com.pelmenex.sport_module.pojo.data

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem
import org.litepal.crud.DataSupport

/**
 * Last night's sleep card: the total time of today's sleep records of the current device.
 * It is always listed.
 */
class TodaySleepItem : BaseTodayItem() {

    /** Total sleep in minutes, read when the card is built. */
    private val sleepMinutes: Long

    init {
        // The date column is matched against DateUtil's string for today, so a night counts under
        // the date its row was stored with, and data_from ties the rows to the device in
        // UserConfig.
        val records = DataSupport.select("start_time", "end_time")
                .where("uid=? and date=? and data_from=?", UserConfig.getInstance().newUID.toString(),
                        DateUtil().getSyyyyMMddDate(), UserConfig.getInstance().device)
                .find(TB_SLEEP_Final_DATA::class.java)
        var seconds = 0L
        for (record in records) {
            // A record that does not end after it starts adds nothing, so a reversed or
            // zero-length record cannot lower the total.
            if (record.end_time > record.start_time) {
                seconds += record.end_time - record.start_time
            }
        }
        // The time differences are taken as seconds, and integer division drops the leftover
        // seconds: 7259 seconds gives 120 minutes.
        sleepMinutes = seconds / 60
    }

    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_SLEEP

    override fun isNecessary(): Boolean = true

    override fun refreshItem(adapter: HealthAdapter, code: Int) {
    }

    override fun showItemData(helper: BaseViewHolder) {
        // Zero minutes, which includes having no records at all, shows only the no-data label.
        val hasData = sleepMinutes > 0
        helper.setVisible(R.id.tv_no_data, !hasData)
        helper.setVisible(R.id.tv_hour, hasData)
        helper.setVisible(R.id.tv_hour_unit, hasData)
        helper.setVisible(R.id.tv_min, hasData)
        helper.setVisible(R.id.tv_min_unit, hasData)
        // The sleep chart stays hidden whether or not there is data.
        helper.setVisible(R.id.slcv_sleep, false)
        if (hasData) {
            // Example: 452 minutes shows 7 in the hour field and 32 in the minute field.
            helper.setText(R.id.tv_hour, (sleepMinutes / 60).toString())
            helper.setText(R.id.tv_min, (sleepMinutes % 60).toString())
        }
    }
}
