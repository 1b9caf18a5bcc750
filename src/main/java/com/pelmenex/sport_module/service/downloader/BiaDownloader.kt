/*
 * Fetches the current user's BIA records for the whole current month and inserts any that are not
 * stored yet. download works on an IO coroutine: it computes the first and last day of the month,
 * requests that range, and on success saves the items to TB_bia_history before firing
 * HealthDataEventBus.updateHealthBIAEvent; failures are ignored. A record that already exists with
 * the same uid and reg_date is left untouched, so a repeated download adds only new rows.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.bia.BiaResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

/**
 * 下载BIA信息
 */
class BiaDownloader : IDownloader {

    /**
     * 根据当前用户信息（uid）获取本月信息，并保存到数据库
     */
    override fun download() {
        GlobalScope.launch(Dispatchers.IO) {
            val dateUtil = DateUtil()
            // The month length is read before day is changed. For a 30-day month the request runs
            // from day 1 to day 30 of the same month and year.
            val daysOfMonth = DateUtil.getDaysOfMonth(dateUtil.toDate())
            dateUtil.day = 1

            val startDate = dateUtil.y_M_D
            dateUtil.day = daysOfMonth
            val endDate = dateUtil.y_M_D
            val client = NetFactory.getInstance().getClient(object : MyCallback<BiaResponse> {
                override fun onSuccess(biaResponse: BiaResponse?) {
                    saveToBIADb(biaResponse)
                    HealthDataEventBus.updateHealthBIAEvent()
                }

                override fun onFail(e: Throwable) {}
            })
            client.downloadBIAData("" + UserConfig.getInstance().newUID, startDate, endDate)
        }
    }

    private fun saveToBIADb(biaResponse: BiaResponse?) {
        val items = biaResponse?.data
        if (items == null || items.isEmpty()) return
        for (item in items) {
            // If regDate does not match yyyyMMdd_HHmmss, the stack trace is printed and the stored
            // timestamp comes from the DateUtil() built here. reg_date still keeps the raw string.
            var dateUtil = DateUtil()
            try {
                dateUtil = DateUtil.parse(item.regDate, DateUtil.DateFormater.yyyyMMdd_HHmmss)
            } catch (e: ParseException) {
                e.printStackTrace()
            }


            // Existing rows are never updated: a match on uid and reg_date skips the item
            // entirely.
            val exist = DataSupport.isExist(TB_bia_history::class.java, "uid=? and reg_date=?", item.uid.toString(), item.regDate)
            if (exist) continue
            val tb_bia_history = TB_bia_history()
            tb_bia_history.reg_date = item.regDate
            tb_bia_history.time_stamp = dateUtil.timestamp
            tb_bia_history.uid = item.uid
            tb_bia_history.sex = item.sex
            tb_bia_history.age = item.age
            tb_bia_history.h = item.h
            tb_bia_history.w = item.w
            tb_bia_history.devtype = item.devtype
            tb_bia_history.rs = item.rs
            tb_bia_history.xs = item.xs
            tb_bia_history.rp = item.rp
            tb_bia_history.xp = item.xp
            tb_bia_history.tbw = item.tbw
            tb_bia_history.icw = item.icw
            tb_bia_history.ecw = item.ecw
            tb_bia_history.fm = item.fm
            tb_bia_history.ffm = item.ffm
            tb_bia_history.bcm = item.bcm
            tb_bia_history.icm = item.icm
            tb_bia_history.ecm = item.ecm
            tb_bia_history.bcmi = item.bcmi
            tb_bia_history.bmi = item.bmi
            tb_bia_history.bmr = item.bmr
            tb_bia_history.fp = item.fp
            tb_bia_history.nak = item.nak
            tb_bia_history.iw = item.iw
            tb_bia_history.vscr = item.vscr
            tb_bia_history.ffms = item.ffms
            tb_bia_history.sklt = item.sklt
            // cvr is not taken from the response, and every inserted row gets -1.
            tb_bia_history.cvr = -1

            tb_bia_history.save()
        }
    }


}
