/*
 * Handles the server's blood-pressure reply. Each reading whose time is not stored for the current
 * user is saved, and then a second update, matched on uid and time, sets its isupload column to 1.
 * The pages refresh after any non-empty reply.
 */
package com.pelmenex.sport_module.service.downloader

import android.content.ContentValues
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_BP_data
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/**
 * Stores the downloaded blood-pressure readings that are not stored yet (same user and time),
 * marked as uploaded.
 */
class BpDownloadCallback : MyCallback<List<TB_BP_data>> {
    override fun onSuccess(t: List<TB_BP_data>?) {
        if (t.isNullOrEmpty()) return
        val uid = UserConfig.getInstance().newUID.toString()
        val values = ContentValues()
        values.put("isupload", 1)
        for (row in t) {
            val time = row.bpTime.toString()
            // A reading that is already stored is left as it is, including its upload flag.
            if (!DataSupport.isExist(TB_BP_data::class.java, "uid=? and bpTime=?", uid, time)) {
                row.save()
                // The flag is set through the table after the save. It matches on the current uid,
                // so it reaches the new row only if the server's row carries that uid.
                DataSupport.updateAll(TB_BP_data::class.java, values, "uid=? and bpTime=?", uid, time)
            }
        }
        HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
