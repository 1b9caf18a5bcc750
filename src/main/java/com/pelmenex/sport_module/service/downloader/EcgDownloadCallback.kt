package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.ecg.EcgUploadNet
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.callback.MyCallback
import java.io.File

/**
 * Writes each downloaded ECG recording that is not on the phone yet into the ECG folder, named
 * like the recordings the app uploads: <uid>-<data_from>-<start, unix seconds>.txt.
 */
class EcgDownloadCallback : MyCallback<List<EcgUploadNet>> {
    override fun onSuccess(t: List<EcgUploadNet>?) {
        if (t.isNullOrEmpty()) return
        val dir = File(Constants.FilePath.ROOT + "/VYVO Smart/ecg/")
        if (!dir.exists()) dir.mkdirs()
        var stored = 0
        for (ecg in t) {
            val data = ecg.ecg_data ?: continue
            val start = try {
                DateUtil.parse(ecg.start_time, DateUtil.DateFormater.yyyyMMdd_HHmmss).unixTimestamp
            } catch (e: Exception) {
                continue
            }
            val file = File(dir, "${ecg.uid}-${ecg.data_from}-$start.txt")
            if (!file.exists()) {
                file.writeText(data)
                stored++
            }
        }
        if (stored > 0) HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
