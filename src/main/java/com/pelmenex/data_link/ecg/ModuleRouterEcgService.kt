package com.pelmenex.data_link.ecg

/**
 * Route to the ECG records the device module keeps. The device module registers a Provider at
 * start; without one there are no records.
 */
class ModuleRouterEcgService private constructor() {

    interface Provider {
        fun getUnUploadedData(uid: Long): List<EcgUploadNet>
        fun updateDataAlreadyUploaded(list: List<EcgUploadNet>)
        fun ecgViewDataFromDB(uid: Long, device: String?, fromTime: Long): List<EcgViewDataBean>
        fun queryEcgDataCount(uid: Long): Int
    }

    var provider: Provider? = null

    fun getUnUploadedData(uid: Long): List<EcgUploadNet> = provider?.getUnUploadedData(uid) ?: emptyList()

    fun updateDataAlreadyUploaded(list: List<EcgUploadNet>) {
        provider?.updateDataAlreadyUploaded(list)
    }

    /**
     * The ECG records of uid and device measured from fromTime (unix seconds) on.
     */
    fun ecgViewDataFromDB(uid: Long, device: String?, fromTime: Long): List<EcgViewDataBean> =
        provider?.ecgViewDataFromDB(uid, device, fromTime) ?: emptyList()

    fun queryEcgDataCount(uid: Long): Int = provider?.queryEcgDataCount(uid) ?: 0

    companion object {
        private val instance = ModuleRouterEcgService()

        @JvmStatic
        fun getInstance(): ModuleRouterEcgService = instance
    }
}
