/*
 * Asks for the current user's mood records from 30 days ago through today and saves each one whose
 * timestamp is not yet stored for that user. Each saved row then gets upload set to 1 by a
 * separate update matched on uid and timestamp, so downloaded moods count as already on the
 * server. An empty or null reply, or a failure, stores nothing and refreshes nothing.
 */
package com.pelmenex.sport_module.service.downloader

import android.content.ContentValues
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.Tb_mood
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/**
 * Mood records of the last 30 days; those not stored yet (same user and time stamp) are saved,
 * marked as uploaded.
 */
class MoodDownloader : IDownloader {
    override fun download() {
        val end = DateUtil()
        val start = DateUtil()
        // Only start moves back 30 days; both ends are sent as year-month-day strings.
        start.addDay(-30)
        val uid = UserConfig.getInstance().newUID
        NetFactory.getInstance().getClient(object : MyCallback<List<Tb_mood>> {
            override fun onSuccess(t: List<Tb_mood>?) {
                if (t.isNullOrEmpty()) return
                val values = ContentValues()
                values.put("upload", 1)
                for (row in t) {
                    val time = row.timestamp.toString()
                    // The check uses the uid captured before the request, so a row saved with a
                    // different uid from the server will not be found by later checks.
                    if (!DataSupport.isExist(Tb_mood::class.java, "uid=? and timestamp=?", uid.toString(), time)) {
                        row.save()
                        // The flag goes on through the table after save, matched by uid and
                        // timestamp, so it only reaches the new row if that row has the current
                        // uid.
                        DataSupport.updateAll(Tb_mood::class.java, values, "uid=? and timestamp=?", uid.toString(), time)
                    }
                }
                // The pages refresh after any non-empty reply, even when nothing new was saved.
                HealthDataEventBus.updateAllUI()
            }

            override fun onFail(e: Throwable?) {
            }
        }).downloadMoodData(uid, start.y_M_D, end.y_M_D)
    }
}
