/*
 * Defines the MVP contract for the SpO2 screen: the model reads TB_spo2_data rows by date and
 * device, by month, or the latest for a date, and the view receives an assembled Spo2Info and
 * calendar marker strings.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.contract

import com.pelmenex.device_module.common.sql.TB_spo2_data
import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info
import java.text.ParseException

interface Spo2Contract {
    interface iModel {
        fun getData(date: String, deviceName: String): List<TB_spo2_data>

        fun getAllDataByMonth(year: Int, month: Int): List<TB_spo2_data>

        fun getLastData(date: String): TB_spo2_data
    }


    interface iView {
        fun showData(spo2Info: Spo2Info)
        @Throws(ParseException::class)
        fun showCalendarPoint(points: List<String>)
    }

}
