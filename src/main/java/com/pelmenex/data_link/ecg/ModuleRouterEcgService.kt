package com.pelmenex.data_link.ecg

import com.pelmenex.data_link.Constants
import java.io.File

/**
 * Route to the ECG records. A module that keeps ECG records registers a Provider; without one the
 * list and count come from the recordings in the ECG folder
 * (<uid>-<data_from>-<start, unix seconds>.txt), and there is nothing to upload.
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
    fun ecgViewDataFromDB(uid: Long, device: String?, fromTime: Long): List<EcgViewDataBean> {
        provider?.let { return it.ecgViewDataFromDB(uid, device, fromTime) }
        return recordings(uid)
            .filter { it.data_from == device && it.unixTime >= fromTime }
            .sortedByDescending { it.unixTime }
    }

    fun queryEcgDataCount(uid: Long): Int = provider?.queryEcgDataCount(uid) ?: recordings(uid).size

    private fun recordings(uid: Long): List<EcgViewDataBean> {
        val files = File(Constants.FilePath.ROOT + "/VYVO Smart/ecg/").listFiles() ?: return emptyList()
        return files.mapNotNull { file ->
            val name = file.name.removeSuffix(".txt")
            val first = name.indexOf('-')
            val last = name.lastIndexOf('-')
            if (first <= 0 || last <= first || name.substring(0, first) != uid.toString()) return@mapNotNull null
            val start = name.substring(last + 1).toLongOrNull() ?: return@mapNotNull null
            EcgViewDataBean().apply {
                unixTime = start
                data_from = name.substring(first + 1, last)
            }
        }
    }

    companion object {
        private val instance = ModuleRouterEcgService()

        @JvmStatic
        fun getInstance(): ModuleRouterEcgService = instance
    }
}
