/*
 * Finds the current user's local RRI text files, drops those already recorded as uploaded, and
 * sends each remaining file for apnea analysis. upload runs everything on an IO coroutine:
 * getRriFileList lists candidates, filterAsync removes names stored with isUpload=1, and
 * uploadRriFileForApnea suspends until two chained network callbacks finish. On success the
 * response is reduced to a total apnea count plus the count and timestamps of events inside the
 * stored sleep window. Every outcome, success or failure, is written through saveToRriDb, whose
 * rows feed the next run's filtering.
 */
package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.base.VyvoConnectorRetCode
import com.pelmenex.data_link.rri.RriApneaResponse
import com.pelmenex.data_link.rri.TB_rri_file_apnea
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import java.io.File
import java.io.FileFilter
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.litepal.crud.DataSupport

/**
 * 上传原始rri数据文件
 */
class RawRriFileUploader : IUploader {


    /**
     * Returns at once. Files are handled one after another because each upload suspends until its
     * callbacks resume, and an exception ends the loop for all later files.
     */
    override fun upload() {
        GlobalScope.launch(Dispatchers.IO) {
            val uid = UserConfig.getInstance().newUID
            val fileList = getRriFileList(uid)

            var needUploadFiles = filterAsync(uid, fileList).await()

            try {
                for (rri in needUploadFiles) {
                    uploadRriFileForApnea(rri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getRriFileList(uid: Long): MutableList<File> {
        // Keeps names that contain the uid digits and ".txt" anywhere; false turns off recursion
        // into subdirectories.
        return FileUtils.listFilesInDirWithFilter(Constants.FilePath.ROOT + File.separator + "/VYVO Smart//rri/",
            FileFilter { pathname ->
                pathname.name.contains(uid.toString()) && pathname.name.contains(".txt")
            }, false)
    }

    /**
     * coroutineScope waits for its child before returning, so the Deferred is already complete
     * when upload awaits it.
     */
    private suspend fun filterAsync(uid: Long, localFiles: List<File>): Deferred<List<File>> =
        coroutineScope {
            async {
                // Only successful rows count. Failed rows are saved with upload 0, so their files
                // are tried again on the next run.
                val uploaded_fileNames =
                    DataSupport.where("uid=? and isUpload=1", uid.toString()).select("fileName")
                        .find(TB_rri_file_apnea::class.java)

                val fileNameList = mutableListOf<String>()
                uploaded_fileNames?.forEach {
                    fileNameList.add(it.fileName)
                }

                // 只保留尚未上传的文件
                val (notUploaded, _) = localFiles.partition { !fileNameList.contains(it.name) }
                return@async notUploaded
            }
        }


    /**
     * Resumes only after both requests end. The analysis is fetched by file name only after the
     * file upload succeeds, and either failure saves the row with apnea count -1 and upload 0.
     */
    private suspend fun uploadRriFileForApnea(file: File) = suspendCancellableCoroutine<Boolean> { con ->
        NetFactory.getInstance().getClient<VyvoConnectorRetCode>(object : MyCallback<VyvoConnectorRetCode> {
            override fun onSuccess(data: VyvoConnectorRetCode) {
                NetFactory.getInstance().getClient<RriApneaResponse>(object : MyCallback<RriApneaResponse> {
                    override fun onSuccess(data: RriApneaResponse) {
                        val apneaCount = sumApneaCount(data)
                        val sleepingData = sumSleepingApneaCountAndTime(file.name, data)
                        // The row is marked uploaded only once the analysis has been received.
                        saveToRriDb(file.name, apneaCount, sleepingData, true)
                        con.resume(true)
                    }

                    override fun onFail(error: Throwable) {
                        saveToRriDb(file.name, -1, null, false)
                        con.resume(false)
                    }
                }).getApneaByFilename(file.name)
            }

            override fun onFail(error: Throwable) {
                saveToRriDb(file.name, -1, null, false)
                con.resume(false)
            }
        }).uploadRriFileForApnea(file)
    }


    /**
     * 统计所有输出项的 t_count 之和
     */
    private fun sumApneaCount(rriApneaResponse: RriApneaResponse): Int {
        // Null t_count entries are skipped; for example, t_count values 2, null and 3 give 5.
        var result = 0
        rriApneaResponse.data?.output?.let {
            it.forEach { outterBean ->
                outterBean.forEach { innerBean ->
                    innerBean.t_count?.let {
                        result += it
                    }
                }
            }
        }
        return result
    }

    /**
     * 统计 睡眠中异常 字段值和睡眠时刻轴
     * result: first:apneaCount second:timeline
     */
    private fun sumSleepingApneaCountAndTime(
        filename: String, rriApneaResponse: RriApneaResponse
    ): HashMap<Int, String> {
        val uid = UserConfig.getInstance().newUID
        var date_str = "";
        var deviceName_str = ""
        // For a name such as "a_b_D_DEV.txt", index 2 gives date "D" and index 3 gives device
        // "DEV". With fewer than four parts, both stay empty.
        val oneFileInfo_array = filename.split("_");
        if (oneFileInfo_array.size >= 4) {
            date_str = oneFileInfo_array[2]
            deviceName_str = oneFileInfo_array[3].replace(".txt", "")
        }
        var apneaCount = 0
        val timeline = mutableListOf<Long>()

        // 睡眠 过程数据
        val sleepRecord = DataSupport.select("start_time", "end_time").where("uid=? and date=? and data_from=?", uid.toString(), date_str, deviceName_str).limit(1).findFirst(TB_SLEEP_Final_DATA::class.java)
        // With no matching sleep record, the count stays 0 and the timeline is an empty JSON
        // array.
        sleepRecord?.let {
            val startHHMMStr =
                DateUtil(it.start_time, true).hHmmDate
            val endUtil = DateUtil(it.end_time, true)
            val endHHMMStr = endUtil.hHmmDate
            // String order works for zero-padded HH:mm: start "22:30" sorts after end "06:10", so
            // the window wraps past midnight.
            val crossesMidnight = startHHMMStr > endHHMMStr
            // 当前日期起始点的毫秒数
            val timestamp_date = endUtil.zeroTime1

            rriApneaResponse.data?.output?.let {
                it.forEach { outerBeanList ->
                    outerBeanList.forEach { innerBean ->
                        innerBean.details?.forEach {
                            if (it.count == 1) {
                                it.time?.let { time ->
                                    if (if (crossesMidnight) (time >= startHHMMStr || time <= endHHMMStr) else (time >= startHHMMStr && time <= endHHMMStr)) {
                                        apneaCount++
                                        // time 格式 HH:mm
                                        val time_array = time.split(":")
                                        if (time_array.size == 2) {
                                            // 时分 转换为毫秒值
                                            timeline.add(
                                                (time_array[0].toInt() * 60 + time_array[1].toInt()) * 60 * 1000L + timestamp_date - (if (crossesMidnight && time >= startHHMMStr) 24 * 60 * 60 * 1000L else 0L)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // A single-entry map carries both results: the key is the in-sleep count and the value is
        // the JSON timeline.
        val data = HashMap<Int, String>()
        data[apneaCount] = GsonUtils.toJson(timeline)
        return data
    }


    private fun saveToRriDb(
        fileName: String, apneaCount: Int, sleepingApneaCountAndTime: HashMap<Int, String>?, isUpload: Boolean
    ) {
        val uid = UserConfig.getInstance().newUID
        var date_str = "";
        var deviceName_str = ""
        val oneFileInfo_array = fileName.split("_");
        if (oneFileInfo_array.size >= 4) {
            date_str = oneFileInfo_array[2]
            deviceName_str = oneFileInfo_array[3].replace(".txt", "")
        }
        // A null map, as passed on failure, yields -1 and an empty timeline.
        val sleepingApneaCount = sleepingApneaCountAndTime?.keys?.first() ?: -1
        val sleepingApneaTimeline = sleepingApneaCountAndTime?.get(sleepingApneaCount) ?: ""

        val tb_fileApnea = TB_rri_file_apnea()
        tb_fileApnea.uid = uid
        tb_fileApnea.deviceName = deviceName_str
        tb_fileApnea.rriDate = date_str
        tb_fileApnea.upload = if (isUpload) 1 else 0
        tb_fileApnea.fileName = fileName
        tb_fileApnea.apneaCount = apneaCount
        tb_fileApnea.sleepingApneaCount = sleepingApneaCount
        tb_fileApnea.sleep_apnea_timestamp = sleepingApneaTimeline

        // Updates the row matching uid, device and file name, or inserts a new one, so a retry
        // overwrites an earlier failed row instead of adding another.
        tb_fileApnea.saveOrUpdate("uid=? and deviceName=? and fileName=?", uid.toString(), deviceName_str, fileName)
    }

}
