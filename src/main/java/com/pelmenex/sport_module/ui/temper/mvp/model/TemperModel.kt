/*
 * Reads the current user's temperature rows from the local LitePal store. Day queries match a
 * given device name and date, and turn each row into a TemperInfo by dividing the stored values by
 * 100 and truncating them to one decimal. Month queries match the configured device, year and
 * month, and return the raw rows.
 */
package com.pelmenex.sport_module.ui.temper.mvp.model

import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.ui.temper.mvp.contract.TemperContract
import java.math.BigDecimal
import org.litepal.crud.DataSupport

class TemperModel:TemperContract.TemperBaseModel {
    override fun getDataByTime(date: String, deviceName: String): List<TemperInfo> = selectDataByDb(date,deviceName)

    override fun getAllDataByMonth(year: Int, month: Int): List<TB_temper> {
        // Here the device comes from UserConfig, not from a parameter, and every filter value is
        // passed as a string.
        return DataSupport.where("uid=? and data_from=?  and year=? and month=?", UserConfig.getInstance().newUID.toString(), UserConfig.getInstance().device.toString(),year.toString(),month.toString()).find(TB_temper::class.java)
    }

    private fun selectDataByDb(date: String, deviceName: String): List<TemperInfo> {
        val list = ArrayList<TemperInfo>()
        val temperData = DataSupport.where("uid=? and data_from=? and date=?", UserConfig.getInstance().newUID.toString(),deviceName, date).find(TB_temper::class.java)

        temperData.forEach {
            val timeStamp = it.timeStamp
            // Stored values are scaled by 100: 3657 becomes 36.57, and getFloat then makes it
            // 36.5.
            val temperValueBody = it.temperBody.toDouble() / 100.0
            val temperValueArm = it.temperArm.toDouble() / 100.0
            val temperValueEnv = it.temperEnv.toDouble() / 100.0
            val temperEsti = it.temperDef.toDouble() / 100.0
            list.add(TemperInfo(timeStamp, getFloat(temperValueBody), getFloat(temperValueArm), getFloat(temperEsti),getFloat(temperValueEnv)))
        }

        return list
    }

    private fun getFloat(value: Double): Float {
        // ROUND_DOWN truncates toward zero, so -1.27 becomes -1.2, not -1.3.
        val bigDecimal = BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_DOWN)
        return bigDecimal.toFloat()
    }

}
