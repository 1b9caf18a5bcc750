package com.pelmenex.data_link.sport_data

import android.content.ContentValues
import com.pelmenex.device_module.common.sql.TB_BP_data
import org.litepal.crud.DataSupport

/**
 * Route to the blood pressure readings the device module stores (TB_BP_data).
 */
class ModuleRouteSportService private constructor() {

    /**
     * The readings of uid not yet on the server.
     */
    fun getDataBlood(uid: Long): List<Bp_data_sport> =
        DataSupport.where("uid=? and isupload=0", uid.toString())
            .find(TB_BP_data::class.java)
            .map { toBean(uid, it, 0) }

    /**
     * Marks the reading of uid taken at bpTime (unix seconds, as text) as uploaded.
     */
    fun updateDataBlood(uid: Long, bpTime: String) {
        val values = ContentValues()
        values.put("isupload", 1)
        DataSupport.updateAll(TB_BP_data::class.java, values, "uid=? and bpTime=?", uid.toString(), bpTime)
    }

    /**
     * The readings of uid and device taken from startTime to endTime (unix seconds), oldest first.
     */
    fun getAllDataBlood(uid: Long, device: String?, startTime: Long, endTime: Long): List<Bp_data_sport> =
        DataSupport.where(
            "uid=? and dataFrom=? and bpTime>=? and bpTime<=?",
            uid.toString(), device ?: "", startTime.toString(), endTime.toString()
        ).order("bpTime asc").find(TB_BP_data::class.java).map { toBean(uid, it, -1) }

    private fun toBean(uid: Long, row: TB_BP_data, isupload: Int) = Bp_data_sport().apply {
        this.uid = uid
        bpTime = row.bpTime
        dataFrom = row.dataFrom
        sbp = row.sbp
        dbp = row.dbp
        this.isupload = isupload
    }

    companion object {
        private val instance = ModuleRouteSportService()

        @JvmStatic
        fun getInstance(): ModuleRouteSportService = instance
    }
}
