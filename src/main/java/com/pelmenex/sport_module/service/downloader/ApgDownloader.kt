/*
 * Fetches the current user's APG readings for the date DateUtil() gives and stores them locally,
 * working on an IO coroutine. download builds a network client whose callback, on success, writes
 * each returned item into TB_apg_history and then fires HealthDataEventBus.updateApgEvent so
 * listeners can reload; failures are ignored. Rows are keyed on uid, device name and time, so
 * repeated downloads update matching rows instead of adding copies.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.apg.ApgBean
import com.pelmenex.data_link.apg.TB_apg_history
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 下载APG信息
 */
class ApgDownloader : IDownloader {

    /**
     * 根据当前用户信息（uid）获取现在信息，并保存到数据库
     */
    override fun download() {
        GlobalScope.launch(Dispatchers.IO) {
            val date = DateUtil().y_M_D
            val client = NetFactory.getInstance().getClient(object : MyCallback<ApgBean> {
                override fun onSuccess(apgBean: ApgBean?) {
                    saveToAPGDb(apgBean)
                    HealthDataEventBus.updateApgEvent()
                }

                override fun onFail(e: Throwable) {}
            })
            client.downloadAPGDataByDate("" + UserConfig.getInstance().newUID, date)
        }
    }
    
    private fun saveToAPGDb(apgBean: ApgBean?) {
        val items = apgBean?.data
        if (items == null || items.isEmpty()) return
        for (item in items) {
            // An item is skipped when DateUtil.valueOf cannot turn its regDate into a date,
            // because the timestamp is part of the row key used below.
            val dateUtil = DateUtil.valueOf(item.regDate) ?: continue
            val timeStamp = dateUtil.timestamp
            val tb_apg_history = TB_apg_history()
            tb_apg_history.upload = 1
            tb_apg_history.time = timeStamp
            tb_apg_history.uid = item.uid
            tb_apg_history.ec = item.ec
            tb_apg_history.ae = item.ae
            tb_apg_history.rbv = item.rbv
            tb_apg_history.value = item.blood
            tb_apg_history.device_name = item.dataFrom

            tb_apg_history.saveOrUpdate("uid=? and device_name=? and time=?", item.uid.toString(), item.dataFrom, timeStamp.toString())
        }
    }


}
