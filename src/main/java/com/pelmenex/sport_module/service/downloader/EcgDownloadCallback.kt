package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.ecg.EcgUploadNet
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.device_module.common.route.EcgRouteProvider
import com.pelmenex.device_module.common.sql.TB_ecg_data
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/**
 * Keeps each downloaded ECG recording that is not on the phone yet: its samples go to the
 * recording file the upload sends, and its row is marked as uploaded (the server has it).
 */
class EcgDownloadCallback : MyCallback<List<EcgUploadNet>> {
    override fun onSuccess(t: List<EcgUploadNet>?) {
        if (t.isNullOrEmpty()) return
        var stored = 0
        for (ecg in t) {
            val data = ecg.ecg_data ?: continue
            val start = try {
                DateUtil.parse(ecg.start_time, DateUtil.DateFormater.yyyyMMdd_HHmmss).unixTimestamp
            } catch (e: Exception) {
                continue
            }
            if (DataSupport.isExist(TB_ecg_data::class.java, "uid=? and data_from=? and startTime=?",
                            ecg.uid.toString(), ecg.data_from, start.toString())) continue
            val file = EcgRouteProvider.recordingFile(ecg.uid, ecg.data_from, start)
            file.parentFile?.mkdirs()
            file.writeText(data)
            val row = TB_ecg_data()
            row.uid = ecg.uid
            row.data_from = ecg.data_from
            row.startTime = start
            row.heartrate = ecg.heartrate
            row.ai_result = ecg.ai_result
            // The recording is whole: the watch's copies of its records are not added again.
            row.lastSeq = Int.MAX_VALUE
            row.isUpload = 1
            row.save()
            stored++
        }
        if (stored > 0) HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
