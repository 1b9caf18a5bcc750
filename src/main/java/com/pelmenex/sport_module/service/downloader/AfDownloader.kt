/*
 * Asks for the current user's AF results from 30 days ago through today, as year-month-day dates,
 * and saves each one whose time is not yet stored for that user. The pages refresh after any
 * non-empty reply, even when every row was already stored. An empty or null reply, or a failure,
 * changes nothing.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_af_result
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/** AF results of the last 30 days; those not stored yet (same user and time) are saved. */
class AfDownloader : IDownloader {
    override fun download() {
        val end = DateUtil()
        val start = DateUtil()
        // Only start moves back 30 days; end stays at today, so the request covers both end days.
        start.addDay(-30)
        val uid = UserConfig.getInstance().newUID
        NetFactory.getInstance().getClient(object : MyCallback<List<TB_af_result>> {
            override fun onSuccess(t: List<TB_af_result>?) {
                if (t.isNullOrEmpty()) return
                for (row in t) {
                    // The existence check uses the uid captured before the request, while the row
                    // is saved with whatever uid the server sent.
                    if (!DataSupport.isExist(TB_af_result::class.java, "uid=? and time=?", uid.toString(), row.time.toString())) {
                        row.save()
                    }
                }
                HealthDataEventBus.updateAllUI()
            }

            override fun onFail(e: Throwable?) {
            }
        }).downloadAfData(uid, start.y_M_D, end.y_M_D)
    }
}
