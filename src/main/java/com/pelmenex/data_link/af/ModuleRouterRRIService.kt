package com.pelmenex.data_link.af

import com.pelmenex.device_module.common.sql.TB_rri_data
import org.litepal.crud.DataSupport

/**
 * Route to the RR interval records the device module stores (TB_rri_data).
 */
class ModuleRouterRRIService private constructor() {

    /**
     * The source (data_from) of uid's RRI records: device when it has records, else the source of
     * the newest record, else device.
     */
    fun getRRIDataFrom(uid: Long, device: String?): String {
        if (device != null && DataSupport.isExist(TB_rri_data::class.java, "uid=? and data_from=?", uid.toString(), device)) {
            return device
        }
        val newest = DataSupport.where("uid=?", uid.toString()).order("timeStamp desc").findFirst(TB_rri_data::class.java)
        return newest?.data_from ?: device ?: ""
    }

    /**
     * Like getRRIDataFrom, for the records of the day ymd.
     */
    fun getRRIHasDataFrom(uid: Long, ymd: String, device: String?): String {
        if (device != null && DataSupport.isExist(TB_rri_data::class.java, "uid=? and date=? and data_from=?", uid.toString(), ymd, device)) {
            return device
        }
        val newest = DataSupport.where("uid=? and date=?", uid.toString(), ymd).order("timeStamp desc")
            .findFirst(TB_rri_data::class.java)
        return newest?.data_from ?: device ?: ""
    }

    fun hasRRIData(uid: Long): Boolean = DataSupport.isExist(TB_rri_data::class.java, "uid=?", uid.toString())

    companion object {
        private val instance = ModuleRouterRRIService()

        @JvmStatic
        fun getInstance(): ModuleRouterRRIService = instance
    }
}
