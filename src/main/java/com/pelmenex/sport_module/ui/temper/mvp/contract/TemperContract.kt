/*
 * Declares the temperature screen's MVP pair: the model returns one device's readings for a date
 * and the user's rows for a month, and the view gets chart points, current/max/min values and
 * calendar-marked dates, which may throw ParseException.
 */
package com.pelmenex.sport_module.ui.temper.mvp.contract

import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.ui.temper.mvp.model.TemperInfo
import java.text.ParseException

interface TemperContract {
    interface TemperBaseModel {

        fun getDataByTime(date: String, deviceName: String): List<TemperInfo>

        fun getAllDataByMonth(year: Int, month: Int): List<TB_temper>
    }

    interface TemperBaseView {
        fun showData(list: List<ChartEntity>)

        fun showTemperDetail(currentTemper: Float, maxTemper: Float, minTemper: Float)

        @Throws(ParseException::class)
        fun showCalendarPoint(points: List<String>)
    }
}
