/*
 * Uploads the current user's locally synced PPG recordings for the current device, asks the server
 * to compute APG results from them, and stores those results. upload starts an IO coroutine that
 * finds index rows still lacking the upload or compute flag, gathers each row's pending PPG
 * samples by seq range, and writes them into one text file. Index rows already uploaded but not
 * computed go straight to computeApg; the rest are uploaded first, and computeApg runs from the
 * upload success callback. computeApg then sets the flags, saves the results through saveToAPGDb
 * and posts an update event. Progress lives only in these database flags, keyed by uid and device.
 */
package com.pelmenex.sport_module.service.uploader

import android.content.ContentValues
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.apg.ApgBean
import com.pelmenex.data_link.apg.TB_apg_history
import com.pelmenex.data_link.apg.TB_ppg_data
import com.pelmenex.data_link.apg.TB_ppg_index_table
import com.pelmenex.data_link.apg.UploadPpgResponse
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

class ApgUploader : IUploader {

    override fun upload() {
        LogUtils.v("ApgUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {

            val uid = UserConfig.getInstance().newUID
            val device = UserConfig.getInstance().device

            // Only index rows marked sync=1 that are missing either flag are picked up. Every
            // query argument is bound as a string.
            val ppgIndexTableList = DataSupport.where(
                    "uid=? and data_from=? and sync=1 and (upload=0 or compute=0)",
                    uid.toString(),
                    device
            ).find(TB_ppg_index_table::class.java)

            for (ppgIndexTable in ppgIndexTableList) {

                // Picks the PPG rows in the index row's inclusive seq range that still have
                // upload=0. Ordering by seq keeps the samples in the file in recording order.
                val ppgList = DataSupport.where(
                        "uid=? and data_from=? and seq>=? and seq<=? and upload=0",
                        uid.toString(),
                        device,
                        "${ppgIndexTable.start_seq}",
                        "${ppgIndexTable.end_seq}"
                ).order("seq").find(TB_ppg_data::class.java)

                // With no pending rows the index row is skipped and its flags stay as they are.
                if (ppgList.isNullOrEmpty()) {
                    continue
                }

                // The first row, which has the lowest seq, dates the measurement. The same string
                // goes to both the upload and compute requests and is the fallback time in
                // saveToAPGDb.
                val measureDate = DateUtil(ppgList[0].time_stamp, true).y_M_D_H_M_S
                val ppgFile = createRawPpgFile(ppgList) ?: continue


                // Already uploaded but not yet computed: only request the computation
                if (ppgIndexTable.upload == 1 && ppgIndexTable.compute == 0) {
                    computeApg(measureDate, ppgIndexTable, ppgFile)
                } else {
                    NetFactory.getInstance().getClient(object : MyCallback<UploadPpgResponse> {

                        // Nothing is written on failure, so both flags stay unset and the next
                        // upload() call tries this index row again.
                        override fun onFail(e: Throwable) {

                        }

                        // The upload flag is stored before computing, so if the computation fails,
                        // the next run only repeats the computation.
                        override fun onSuccess(t: UploadPpgResponse?) {

                            ContentValues().apply {
                                put("upload", 1)
                            }.also { values ->
                                DataSupport.update(
                                        TB_ppg_index_table::class.java,
                                        values,
                                        ppgIndexTable.id.toLong()
                                )
                            }

                            computeApg(measureDate, ppgIndexTable, ppgFile)
                        }

                    }).uploadAPGData(uid, measureDate, ppgFile)
                }
            }
        }
    }


    /**
     * Decodes each row's rawData as a JSON int array and joins the arrays in list order, skipping
     * blank rows. Each sample becomes one line "value,0,0,index", with CRLF between lines and none
     * at the end. For example, arrays [5,6] and [7] give "5,0,0,0\r\n6,0,0,1\r\n7,0,0,2".
     */
    private fun createRawPpgFile(ppgDataList: List<TB_ppg_data>?): File? {

        if (ppgDataList.isNullOrEmpty()) {
            return null
        }

        var ppgArray = IntArray(0)
        for (tb in ppgDataList) {
            val raw = tb.rawData
            if (raw.isBlank()) {
                continue
            }

            val text = GsonUtils.fromJson(raw, IntArray::class.java)
            // Builds a new array holding the samples gathered so far, followed by this row's
            // samples.
            val temp = IntArray(ppgArray.size + text.size)
            System.arraycopy(ppgArray, 0, temp, 0, ppgArray.size)
            System.arraycopy(text, 0, temp, ppgArray.size, text.size)
            ppgArray = temp
        }

        val builder = StringBuilder()
        // If every row was blank, lastIndex is -1, the range 0..-1 is empty, and an empty file is
        // still written.
        val lastIndex = ppgArray.size - 1
        for (index in 0..lastIndex) {
            builder.apply {
                append("${ppgArray[index]},0,0,$index")
                if (index != lastIndex) {
                    append("\r\n")
                }
            }
        }

        // time_stamp is taken as seconds and converted to milliseconds. It is formatted to
        // fourteen digits with the default locale and time zone, so two recordings by the same uid
        // that start in the same second map to the same path.
        val time = ppgDataList.first().time_stamp * 1000L
        val dateText = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(time))
        val ppgName = "ppg_${ppgDataList.first().uid}_${dateText}.txt"
        val ppgFile = File(Constants.FilePath.ROOT + "/VYVO Smart//ppg/" + ppgName).apply {
            FileIOUtils.writeFileFromString(this, builder.toString())
        }

        return ppgFile
    }


    private fun computeApg(measureDate: String, ppgIndexTable: TB_ppg_index_table, ppgFile: File) {

        val uid = UserConfig.getInstance().newUID
        // queryDate is today's date when the call is made, not the measurement date.
        val queryDate = DateUtil().getY_M_D()

        NetFactory.getInstance().getClient(object : MyCallback<ApgBean> {

            override fun onFail(e: Throwable) {

            }

            // The compute flag is set first, then the PPG rows are marked uploaded using the same
            // seq filter the upload query used, then the results are saved. The event is posted
            // last, so listeners see the saved rows.
            override fun onSuccess(t: ApgBean?) {

                ContentValues().apply {
                    put("compute", 1)
                }.also { values ->
                    DataSupport.update(
                            TB_ppg_index_table::class.java,
                            values,
                            ppgIndexTable.id.toLong()
                    )
                }

                ContentValues().apply {
                    put("upload", 1)
                }.also { values ->
                    DataSupport.updateAll(
                            TB_ppg_data::class.java,
                            values,
                            "uid=? and data_from=? and seq>=? and seq<=? and upload=0",
                            uid.toString(),
                            UserConfig.getInstance().device,
                            "${ppgIndexTable.start_seq}",
                            "${ppgIndexTable.end_seq}"
                    )
                }

                saveToAPGDb(t, measureDate)

                HealthDataEventBus.updateApgEvent()

            }

        }).computeApg("$uid", queryDate, measureDate)

    }


    /**
     * A null data list stores a placeholder history row at the measurement time, or at the current
     * time if that time cannot be parsed. The placeholder is only saved when no row with the same
     * uid, device name and time exists. An empty list stores nothing. Otherwise each entry is
     * saved or updated, matched on uid, device name and timestamp, so a repeated computation
     * replaces earlier rows instead of adding duplicates.
     */
    private fun saveToAPGDb(bean: ApgBean?, measureDate: String) {

        val dataList = bean?.data
        if (dataList == null) {
            val regDate = DateUtil.valueOf(measureDate) ?: DateUtil()
            val tb = TB_apg_history().apply {
                upload = 1
                time = regDate.getTimestamp()
                uid = UserConfig.getInstance().newUID
                device_name = UserConfig.getInstance().device
            }

            if (!DataSupport.isExist(TB_apg_history::class.java,
                            "uid=? and device_name=? and time=?",
                            tb.uid.toString(),
                            tb.device_name.toString(),
                            tb.time.toString())) {
                tb.save()
            }
            return
        }
        if (dataList.isEmpty()) {
            return
        }

        for (data in dataList) {
            // Entries whose regDate cannot be parsed are skipped.
            val regDate = DateUtil.valueOf(data.regDate) ?: continue
            val time = regDate.getTimestamp()
            TB_apg_history().apply {
                upload = 1
                this.time = time
                uid = data.uid
                ec = data.ec
                ae = data.ae
                rbv = data.rbv
                value = data.blood
                device_name = data.dataFrom
            }.saveOrUpdate(
                    "uid=? and device_name=? and time=?",
                    data.uid.toString(),
                    data.dataFrom,
                    time.toString())
        }

    }

}
