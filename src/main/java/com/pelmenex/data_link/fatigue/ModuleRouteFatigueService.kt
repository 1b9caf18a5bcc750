package com.pelmenex.data_link.fatigue

import com.pelmenex.device_module.common.sql.TB_fatigue_history
import org.litepal.crud.DataSupport

/**
 * Route to the fatigue measurements the device module stores (TB_fatigue_history).
 */
class ModuleRouteFatigueService private constructor() {

    /**
     * The newest count measurements of uid from source dataFrom taken up to endTime (ms), newest
     * first; an empty list when there are none.
     */
    fun getFatigueDatasOrEmpty(uid: Long, dataFrom: String?, endTime: Long, count: Int): List<FatigueShowData> =
        DataSupport.where("uid=? and data_from=? and time<=?", uid.toString(), dataFrom ?: "", endTime.toString())
            .order("time desc").limit(count)
            .find(TB_fatigue_history::class.java)
            .map {
                FatigueShowData().apply {
                    this.uid = uid
                    data_from = it.data_from
                    time = it.time
                    fatigues = it.detail
                }
            }

    companion object {
        private val instance = ModuleRouteFatigueService()

        /** Keeps the spelling its callers use. */
        @JvmStatic
        fun getIsnatnce(): ModuleRouteFatigueService = instance
    }
}
