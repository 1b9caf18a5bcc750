/*
 * Asks for the current user's temperature readings with today as both the start and end date, and
 * saves each one whose timeStamp is not yet stored for that user. The pages refresh after any
 * non-empty reply. A failure is ignored.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/** Today's temperature readings; those not stored yet (same user and time stamp) are saved. */
class TemperDownloader : IDownloader {
    override fun download() {
        // The same date string is used for both ends, so only today is requested and readings from
        // earlier days stay as stored.
        val today = DateUtil().y_M_D
        val uid = UserConfig.getInstance().newUID
        NetFactory.getInstance().getClient(object : MyCallback<List<TB_temper>> {
            override fun onSuccess(t: List<TB_temper>?) {
                if (t.isNullOrEmpty()) return
                for (row in t) {
                    // Rows are saved as received; no uid or upload flag is set here, unlike the
                    // blood-pressure and mood paths.
                    if (!DataSupport.isExist(TB_temper::class.java, "uid=? and timeStamp=?", uid.toString(), row.timeStamp.toString())) {
                        row.save()
                    }
                }
                HealthDataEventBus.updateAllUI()
            }

            override fun onFail(e: Throwable?) {
            }
        }).downloadTemperData(uid, today, today)
    }
}
