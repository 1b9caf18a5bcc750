/*
 * Reads stored SpO2 records through LitePal, filtered by the current user id and a device value
 * from UserConfig. Both filters are read lazily once, so this instance keeps using the values it
 * first sees.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.model

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_spo2_data
import com.pelmenex.sport_module.ui.spo2.mvp.contract.Spo2Contract

import org.litepal.crud.DataSupport

class Spo2Model: Spo2Contract.iModel{
    private val uid by lazy {
        UserConfig.getInstance().newUID.toString()
    }
    private val dateFrom by lazy {
        UserConfig.getInstance().device.toString()
    }
    override fun getAllDataByMonth(
        year: Int,
        month: Int
    ): List<TB_spo2_data> {
        // Year and month are passed to the query as strings, so 2024 and 3 become "2024" and "3".
        val list = DataSupport.where(
            "uid=? and data_from=?  and year=? and month=?", uid
            , dateFrom, "$year", "$month"
        )
            .find(TB_spo2_data::class.java)
        return list
    }

    /**
     * Unlike the other queries, this one filters by the caller's device name; results are ordered
     * newest first.
     */
    private fun initData(date: String, deviceName: String):List<TB_spo2_data>{
        val list = DataSupport.where(
            "uid=? and data_from=? and date=?", uid, deviceName, date
        ).order("timeStamp desc").find(TB_spo2_data::class.java)
        return list
    }

    override fun getData(date: String,deviceName: String): List<TB_spo2_data>{
        return initData(date,deviceName)
    }

    /**
     * Ordering by timestamp descending makes findFirst return the latest record of that date.
     */
    override fun getLastData(date: String): TB_spo2_data {
        val o = DataSupport.where(
            "uid=? and data_from=? and date=?",
            uid,
            dateFrom, date
        ).order("timeStamp desc").findFirst(TB_spo2_data::class.java)
        return o
    }

}
