/*
 * Saves each downloaded fatigue record whose time is not yet stored for the current user, then
 * sets its upload column to 1. FatigueUploader sends only rows with upload=0, so these records are
 * not sent back to the server. The pages refresh after any non-empty reply.
 */
package com.pelmenex.sport_module.service.downloader

import android.content.ContentValues
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_fatigue_history
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/**
 * Stores the downloaded fatigue records that are not stored yet (same user and time), marked as
 * uploaded.
 */
class FatigueDownloadCallback : MyCallback<List<TB_fatigue_history>> {
    override fun onSuccess(t: List<TB_fatigue_history>?) {
        if (t.isNullOrEmpty()) return
        val uid = UserConfig.getInstance().newUID.toString()
        val values = ContentValues()
        values.put("upload", 1)
        for (row in t) {
            val time = row.time.toString()
            // When the saved row carries the current uid, a second row with the same time in one
            // reply is found by this check, so only one row per time is kept.
            if (!DataSupport.isExist(TB_fatigue_history::class.java, "uid=? and time=?", uid, time)) {
                row.save()
                // The update matches every row of the user with that time, not only the row just
                // saved.
                DataSupport.updateAll(TB_fatigue_history::class.java, values, "uid=? and time=?", uid, time)
            }
        }
        HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
