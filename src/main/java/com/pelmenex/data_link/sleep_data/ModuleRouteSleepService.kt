package com.pelmenex.data_link.sleep_data

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import org.litepal.crud.DataSupport

/**
 * Route to the sleep records the device module keeps. A module may register a Provider; without
 * one the nights come from TB_SLEEP_Final_DATA.
 */
class ModuleRouteSleepService private constructor() {

    /**
     * Sleep records of a user not yet on the server; the upload body.
     */
    class SleepUploadData(val uid: Long, val content: MutableList<Content>?)

    /**
     * One night of sleep: start and end in unix seconds, detail the sleep stages as JSON.
     */
    class Content {
        var data_from: String? = null
        var date: String? = null
        var start_time: Long = 0
        var end_time: Long = 0
        var detail: String? = null
    }

    interface Provider {
        fun getUnUploadSleepDatas(uid: Long): SleepUploadData?
    }

    var provider: Provider? = null

    /**
     * The nights of uid that end after the last upload mark (the end, unix seconds, of the newest
     * night the server took, which the sleep upload keeps in the sport module's preferences).
     */
    fun getUnUploadSleepDatas(uid: Long): SleepUploadData? {
        provider?.let { return it.getUnUploadSleepDatas(uid) }
        val mark = Utils.getApp().getSharedPreferences("sport_module", Context.MODE_PRIVATE)
            .getLong("Last_uploadSleepDataTime-$uid", 0L)
        val nights = DataSupport.where("uid=? and end_time>?", uid.toString(), mark.toString())
            .order("end_time asc").find(TB_SLEEP_Final_DATA::class.java)
            .map {
                Content().apply {
                    data_from = it.data_from
                    date = it.date
                    start_time = it.start_time
                    end_time = it.end_time
                }
            }
        return SleepUploadData(uid, nights.toMutableList())
    }

    companion object {
        private val instance = ModuleRouteSleepService()

        @JvmStatic
        fun getInstance(): ModuleRouteSleepService = instance
    }
}
