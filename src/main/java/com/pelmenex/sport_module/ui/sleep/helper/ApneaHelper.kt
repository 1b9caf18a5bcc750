/*
 * Uploads raw RRI text files to the server to get apnea results, stores one apnea record per file
 * in a LitePal table, and reads those records back for the sleep chart. uploadRriFile lists the
 * matching local files and drops any whose name is already stored with isUpload=1. It then uploads
 * only the first file left. The server's response is turned into a total count and a count of
 * events inside the stored sleep window, and saveToRriDb writes both back. The result reaches the
 * caller's callback through a Boolean observable that is observed on the main thread.
 */
package com.pelmenex.sport_module.ui.sleep.helper

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.base.VyvoConnectorRetCode
import com.pelmenex.data_link.rri.RriApneaResponse
import com.pelmenex.data_link.rri.TB_rri_file_apnea
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.network.utils.JsonUtils
import com.pelmenex.lib_common.views.sleepview.DSleepChartView
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileFilter
import org.litepal.crud.DataSupport

/**
 * Singleton; the constructor is private, so callers go through instance.
 */
class ApneaHelper private constructor() {

    companion object {
        /**
         * Created lazily on first access, with the initialisation synchronized across threads.
         */
        @JvmStatic
        val instance: ApneaHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApneaHelper() }
    }

    /**
     * Returns -1 if any argument is null or no row matches. Otherwise it returns the highest
     * sleepingApneaCount stored for that date. It falls back to apneaCount when that value is
     * negative, which is the -1 saveToRriDb stores when it has no sleep-window data.
     */
    fun getSleepingApneaCountFromDb(uid: Long?, deviceName: String?, date: String?): Int {
        if (uid == null || deviceName == null || date == null) {
            return -1
        }

        val find = DataSupport.select("sleepingApneaCount", "apneaCount")
                .where("uid=? and deviceName=? and rriDate=?", uid.toString(), deviceName, date)
                .order("sleepingApneaCount desc").limit(1).findFirst(TB_rri_file_apnea::class.java)

        return if (find != null) {
            if (find.sleepingApneaCount < 0) {
                find.apneaCount
            } else {
                find.sleepingApneaCount
            }
        } else {
            -1
        }
    }

    /**
     * Uses the same row choice as getSleepingApneaCountFromDb: among several files for one date,
     * the one with the highest sleepingApneaCount wins.
     */
    fun createSleepApneaDataList(uid: Long?, deviceName: String?, date: String?): List<DSleepChartView.SleepData> {
        if (uid == null || deviceName == null || date == null) {
            return ArrayList()
        }
        val find = DataSupport.select("sleep_apnea_timestamp")
                .where("uid=? and deviceName=? and rriDate=?", uid.toString(), deviceName, date)
                .order("sleepingApneaCount desc").limit(1).findFirst(TB_rri_file_apnea::class.java)
        find?.let {
            // A length above 2 skips both the empty string written on failed uploads and an empty
            // JSON list "[]".
            if (it.sleep_apnea_timestamp.length > 2) {
                @Suppress("UNCHECKED_CAST") val list = JsonUtils.getListJson(it.sleep_apnea_timestamp, Long::class.java) as ArrayList<Long>
                val sleepDataList = ArrayList<DSleepChartView.SleepData>()
                for (time in list) {
                    // Each stored millisecond timestamp becomes a one-minute segment. For example,
                    // 1000 gives 1000 to 61000, always at level 5.
                    sleepDataList.add(DSleepChartView.SleepData(time, time + 60 * 1000L, 5))
                }
                return sleepDataList
            }
        }
        return ArrayList()
    }

    interface RriFileUploadCallback {
        fun onSuccess()

        fun onFail()
    }

    fun uploadRriFile(deviceName: String, date: String, callback: RriFileUploadCallback) {
        val uid = UserConfig.getInstance().newUID

        // This emitter never emits a value. An exception thrown while listing, querying or
        // starting the upload is what reaches callback.onFail, and it does so on the main thread.
        Observable.create<String> {
            //获取所有本地rri原始数据文件
            val rriFileList = getRriFileList(uid, deviceName, date)
            //过滤未上传过的文件
            val filterList = filterNotUpload(uid, rriFileList)
            if (filterList.isNotEmpty()) {
                uploadRriFileForApnea(filterList[0], callback)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { callback.onFail() })
    }

    fun getRriFileList(uid: Long, deviceName: String, date: String): List<File> {
        // Matching is by substring and is not recursive, so any name that contains the uid, the
        // device name, the date and ".txt" anywhere is accepted.
        return FileUtils.listFilesInDirWithFilter(Constants.FilePath.ROOT + File.separator + "/VYVO Smart//rri/", FileFilter {
            return@FileFilter it.name.contains(uid.toString())
                    && it.name.contains(deviceName)
                    && it.name.contains(date)
                    && it.name.contains(".txt")
        }, false)
    }

    private fun filterNotUpload(uid: Long, fileList: List<File>): List<File> {
        val rriFileApneas = DataSupport
                .where("uid=? and isUpload=1", uid.toString())
                .select("fileName")
                .find(TB_rri_file_apnea::class.java)
        // Names of uploaded files for this uid across all devices and dates; they are compared by
        // plain file name only.
        val hasUpload = rriFileApneas?.flatMap { listOf(it.fileName) }

        val notUpload = ArrayList<File>()

        fileList.forEach {
            // If the query returned null, no file counts as uploaded.
            if (!(hasUpload?.contains(it.name) ?: false)) {
                notUpload.add(it)
            }
        }
        return notUpload
    }

    private fun uploadRriFileForApnea(file: File, uploadCallback: RriFileUploadCallback) {

        // Observable.create runs its block as soon as subscribe is called on this thread. That
        // sets obs before the network call below starts, so the callbacks can push into it.
        var obs: ObservableEmitter<Boolean>? = null
        Observable.create<Boolean> {
            obs = it
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadObserver(uploadCallback))
        // upload the file first, then ask for the apnea result by file name
        NetFactory.getInstance().getClient(object : MyCallback<VyvoConnectorRetCode> {
            override fun onSuccess(retCode: VyvoConnectorRetCode) {
                NetFactory.getInstance().getClient(object : MyCallback<RriApneaResponse> {
                    override fun onSuccess(response: RriApneaResponse) {
                        val sum = sumApneaCount(response)
                        val sumSleepingApneaCountAndTime = sumSleepingApneaCountAndTime(file.name, response)
                        saveToRriDb(file.name, sum, sumSleepingApneaCountAndTime, true)
                        if (obs != null) {
                            obs!!.onNext(true)
                        }
                    }

                    override fun onFail(e: Throwable) {
                        // The row is stored with isUpload 0, so the next uploadRriFile call picks
                        // this file again.
                        saveToRriDb(file.name, -1, null, false)
                        if (obs != null) {
                            obs!!.onNext(false)
                        }
                    }
                }).getApneaByFilename(file.name)
            }

            override fun onFail(e: Throwable) {
                // Upload failure is recorded the same way as a failed result query, leaving the
                // file eligible for retry.
                saveToRriDb(file.name, -1, null, false)
                if (obs != null) {
                    obs!!.onNext(false)
                }
            }
        }).uploadRriFileForApnea(file)
    }

    /**
     * Adds up every non-null t_count across all nested output lists; null or empty output gives 0.
     */
    fun sumApneaCount(response: RriApneaResponse): Int {
        var apneaCount = 0
        response.data?.output?.let {
            if (it.isNotEmpty()) {
                for (list in it) {
                    for (zone in list) {
                        if (zone.t_count != null) {
                            apneaCount += zone.t_count!!
                        }
                    }
                }
            }
        }
        return apneaCount
    }

    fun sumSleepingApneaCountAndTime(filename: String, response: RriApneaResponse): HashMap<Int, String> {

        val uid = UserConfig.getInstance().newUID
        // The name is split on underscores. In "a_b_D_N.txt", rriDate becomes "D" and deviceName
        // becomes "N". With fewer than four parts, both stay empty.
        val name = filename.split("_")
        var rriDate = ""
        var deviceName = ""
        if (name.size >= 4) {
            rriDate = name[2]
            deviceName = name[3].replace(".txt", "")
        }
        var zeroTime: Long = -1
        var startZeroTime: Long = -1
        var minStartTime = ""
        var maxEndTime = ""

        val dbQuery = DataSupport.select("start_time", "end_time")
                .where("uid=? and date=? and data_from=?", uid.toString(), rriDate, deviceName)
                .limit(1)
                .findFirst(TB_SLEEP_Final_DATA::class.java)

        if (dbQuery != null) {
            val util = DateUtil(dbQuery.start_time, true)
            minStartTime = util.hHmmDate
            startZeroTime = util.zeroTime1

            val dateUtil = DateUtil(dbQuery.end_time, true)
            maxEndTime = dateUtil.hHmmDate
            zeroTime = dateUtil.zeroTime1
        }
        // The HH:mm strings are compared lexicographically. A start later than the end, such as
        // 23:10 against 06:30, marks a window that spans midnight.
        val crossesMidnight = minStartTime > maxEndTime

        val sleepApneaList = ArrayList<Long>()

        var sleepingApneaCount = 0
        // Without a stored sleep record, the count stays 0 and the timestamp list serialises as an
        // empty JSON list.
        if (dbQuery != null) {
            response.data?.output?.let {
                if (it.isNotEmpty()) {
                    for (list in it) {
                        for (zone in list) {
                            zone.details?.let {
                                for (detail in it) {
                                    // Only details with count exactly 1 are counted, and each adds
                                    // one to the count.
                                    if (detail.count != null && detail.count == 1) {
                                        if (detail.time != null) {
                                            // In a midnight window, both 23:40 and 02:15 fall
                                            // inside 23:10–06:30. Otherwise the check is an
                                            // inclusive range from start to end.
                                            if (if (crossesMidnight) detail.time!! >= minStartTime || detail.time!! <= maxEndTime
                                                    else detail.time!! >= minStartTime && detail.time!! <= maxEndTime) {
                                                sleepingApneaCount++
                                                val split = detail.time!!.split(":")
                                                if (split.size == 2) {
                                                    // A time after maxEndTime can only be an evening
                                                    // time in a midnight window, so it is anchored to
                                                    // the start day's zero time. All others use the end
                                                    // day's. For example, "02:15" adds (2*60+15)*60*1000
                                                    // = 8,100,000 ms to that base.
                                                    sleepApneaList.add((if (detail.time!! > maxEndTime) startZeroTime else zeroTime) + ((split[0].toInt() * 60 + split[1].toInt()) * 60 * 1000))
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
        }
        val timeList = GsonUtils.toJson(sleepApneaList)
        val hashMap = HashMap<Int, String>()
        // This single-entry map carries the count as its key and the JSON timestamp list as its
        // value; saveToRriDb reads back its first key.
        hashMap.put(sleepingApneaCount, timeList)
        return hashMap
    }


    fun saveToRriDb(fileName: String,
                    apneaCount: Int,
                    sleepingApneaCountAndTime: HashMap<Int, String>?,
                    isUpload: Boolean) {
        val uid = UserConfig.getInstance().newUID
        val name = fileName.split("_")
        var rriDate = ""
        var deviceName = ""
        if (name.size >= 4) {
            rriDate = name[2]
            deviceName = name[3].replace(".txt", "")
        }

        // A null map, passed on the failure paths, yields -1 and an empty timestamp string, which
        // both readers treat as no data.
        val sleepingApneaCount = sleepingApneaCountAndTime?.keys?.first() ?: -1
        val timeList = sleepingApneaCountAndTime?.get(sleepingApneaCount) ?: ""

        TB_rri_file_apnea().apply {
            this.uid = uid
            this.deviceName = deviceName
            this.rriDate = rriDate

            this.upload = if (isUpload) 1 else 0
            this.fileName = fileName
            this.apneaCount = apneaCount

            this.sleepingApneaCount = sleepingApneaCount
            this.sleep_apnea_timestamp = timeList

            // Updates the row with the same uid, device and file name, or inserts one, so a
            // re-uploaded file overwrites its earlier result.
            saveOrUpdate("uid=? and deviceName=? and fileName=?", uid.toString(), deviceName, fileName)
        }

    }

    /**
     * Maps the Boolean from uploadRriFileForApnea onto the caller's callback, and reports stream
     * errors as failure too.
     */
    private class UploadObserver(private val uploadCallback: RriFileUploadCallback) : Observer<Boolean> {
        override fun onNext(t: Boolean) {
            if (t) {
                uploadCallback.onSuccess()
            } else {
                uploadCallback.onFail()
            }
        }

        override fun onError(e: Throwable) {
            uploadCallback.onFail()
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }
    }

}
