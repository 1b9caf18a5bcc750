/*
 * Saves each downloaded night whose device and start time are not yet stored for the current user,
 * then refreshes the pages. An empty or null reply, or a failure, changes nothing.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/** Stores the downloaded nights that are not stored yet (same user, device and start). */
class SleepDownloadCallback : MyCallback<List<TB_SLEEP_Final_DATA>> {
    override fun onSuccess(t: List<TB_SLEEP_Final_DATA>?) {
        if (t.isNullOrEmpty()) return
        val uid = UserConfig.getInstance().newUID
        for (row in t) {
            if (!DataSupport.isExist(TB_SLEEP_Final_DATA::class.java, "uid=? and data_from=? and start_time=?",
                            uid.toString(), row.data_from ?: "", row.start_time.toString())) {
                // The current uid is stamped on the row before saving, so later existence checks
                // and the sleep card's uid filter find it whatever uid the server sent.
                row.uid = uid
                row.save()
            }
        }
        HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
