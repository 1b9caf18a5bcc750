package com.pelmenex.data_link.heart

import com.pelmenex.data_link.heart.heart_sport.HeartUpSend

/**
 * Route to the heart rate records the device module keeps. The device module registers a
 * Provider at start; without one there are no records.
 */
class ModuleRouteHeartService private constructor() {

    interface Provider {
        fun getUnUploadHeartDatas(uid: Long, device: String?): List<HeartHoursData>
        fun updateDataUploads(uploads: Map<String, HeartUploadBean>)
        fun getUnUploadHeartSportsDatas(uid: Long): HeartUpSend?
        fun getHeartByTimeV2(query: HeartShowData)
        fun isExist53DataByUid(uid: Long): Boolean
        fun saveHeartDatas(datas: List<HeartHoursData>)
    }

    var provider: Provider? = null

    /**
     * The days of heart rates of uid and device not yet on the server.
     */
    fun getUnUploadHeartDatas(uid: Long, device: String?): List<HeartHoursData> =
        provider?.getUnUploadHeartDatas(uid, device) ?: emptyList()

    /**
     * Marks the given days (keyed by data_from + date + uid) as uploaded.
     */
    fun updateDataUploads(uploads: Map<String, HeartUploadBean>) {
        provider?.updateDataUploads(uploads)
    }

    fun getUnUploadHeartSportsDatas(uid: Long): HeartUpSend? = provider?.getUnUploadHeartSportsDatas(uid)

    /**
     * Fills query (uid, data_from and the day in its DateUtil) with that day's heart rates.
     */
    fun getHeartByTimeV2(query: HeartShowData) {
        provider?.getHeartByTimeV2(query)
    }

    /**
     * Whether uid has heart rate records of the kind that carries breath rates.
     */
    fun isExist53DataByUid(uid: Long): Boolean = provider?.isExist53DataByUid(uid) ?: false

    /**
     * Keeps the days downloaded from the server.
     */
    fun saveHeartDatas(datas: List<HeartHoursData>) {
        provider?.saveHeartDatas(datas)
    }

    companion object {
        private val instance = ModuleRouteHeartService()

        @JvmStatic
        fun getInstance(): ModuleRouteHeartService = instance
    }
}
