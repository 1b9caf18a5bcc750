/*
 * Uploads encrypted sport data for the current device. After a short delay on a background thread,
 * it reads pending index rows and turns each one into at most one EncryptionRequest built from
 * matching TB_encryption rows. All requests go out in a single network call. On success, the rows
 * that produced a request are flagged as uploaded, and the paired responses and the failed
 * responses are written as JSON files. On failure, only the requests are written to a file, and
 * the flags stay unchanged so the rows are picked up again on a later run.
 */
package com.pelmenex.sport_module.service.uploader

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.encryption.EncryptionRequest
import com.pelmenex.data_link.encryption.EncryptionResponse
import com.pelmenex.data_link.encryption.TB_encryption
import com.pelmenex.data_link.encryption.TB_encryption_index_table
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.log.L
import com.pelmenex.lib_common.utils.PrefUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

/**
 * Holds no fields, so each upload run works only on the lists it builds for itself.
 */
class EncryptionUploader: IUploader {

    override fun upload() {
        // GlobalScope ties the job to no lifecycle, and Dispatchers.IO keeps the database and file
        // work off the main thread.
        GlobalScope.launch (Dispatchers.IO){
            //延迟2s再执行
            delay(2000L)
            // This device name filters both the index rows here and the TB_encryption rows in
            // packEncryptionDataRequest, so rows from other devices are never read.
            val dataFrom = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name")
            // upload=0 marks pending rows; rows set to 1 on success or -1 on a packing failure are
            // not selected again.
            val noUploadList = DataSupport.where("data_from=? and upload=0",dataFrom).find(TB_encryption_index_table::class.java)
            if (noUploadList.isEmpty()){
                return@launch
            }
            val packedList = mutableListOf<TB_encryption_index_table>()
            // Packing one row at a time keeps packedList and requestList in step. For rows A, B, C
            // where B is skipped, requestList is [rA, rC] and packedList is [A, C].
            val requestList = noUploadList.flatMap { item ->
                packEncryptionDataRequest(listOf(item), dataFrom).also { if (it.isNotEmpty()) packedList.add(item) }
            }

            val callback = object : MyCallback<List<EncryptionResponse>> {
                override fun onSuccess(response: List<EncryptionResponse>) {
                    // Only rows that produced a request are set to 1.
                    packedList.forEach {
                        it.upload = 1
                        // update(id) writes the new flag for that row to the database.
                        it.update(it.id)
                    }
                    createLog(response,requestList)
                    // Gets the full pending list, including skipped rows, so the error file's date
                    // range spans every pending row.
                    createErrorLog(response,requestList,noUploadList)
                }

                override fun onFail(e: Throwable?) {
                    // Upload flags are untouched on failure, so every row stays at 0 and is
                    // retried.
                    createRequestLog(requestList)
                }
            }
            NetFactory.getInstance().getClient(callback).uploadProtobufEncryption(requestList)
        }
    }

    /**
     * 将响应结果与对应的请求写入本地
     * @param responseList
     * @param requestList
     */
    internal fun createLog(responseList :List<EncryptionResponse>,requestList:List<EncryptionRequest>) {

        val successResult = mutableListOf<ErrorEncryption>()
        // Pairs requests and responses by position up to the shorter list. For example, 3 requests
        // and 2 responses give 2 pairs.
        val min = min(requestList.size, responseList.size)
        for (index in 0 until min){
            val errorEncryption = ErrorEncryption(requestList[index], responseList[index])
            successResult.add(errorEncryption)
        }
        if (successResult.isEmpty()) return
        // The name is built from a timestamp to the second; a file with the same name is deleted
        // first, so its content is replaced.
        val fileName = "Log_${DateUtil().y_M_D_H_M_S}.txt"
        val filePath = "${Constants.FilePath.ROOT}/VYVO Smart//encryption/$fileName"
        val logFile = File(filePath)
        if (logFile.exists()){
            logFile.delete()
        }
        FileIOUtils.writeFileFromString(logFile, GsonUtils.toJson(successResult))
    }

    /**
     * 将请求数据写入本地
     * @param requestList
     */
    internal fun createRequestLog(requestList: List<EncryptionRequest>){
        val fileName = "Log_Request_${DateUtil().y_M_D_H_M_S}.txt"
        val filePath = "${Constants.FilePath.ROOT}/VYVO Smart//encryption/$fileName"
        val logFile = File(filePath)
        if (logFile.exists()){
            logFile.delete()
        }
        FileIOUtils.writeFileFromString(logFile, GsonUtils.toJson(requestList))
    }

    /**
     * 创建Error Log到本地（只写入错误的响应做为依据）
     * @param response
     * @param requestList
     * @param noUploadList
     */
    internal fun createErrorLog(
        response: List<EncryptionResponse>,
        requestList: List<EncryptionRequest>,
        noUploadList: MutableList<TB_encryption_index_table>
    ) {
        //将失败对象提取出来，便于排查错误
        val errorResult = mutableListOf<ErrorEncryption>()
        // Response i is paired with request i, so this relies on the server answering in request
        // order.
        response.forEachIndexed { index, encryptionResponse ->
            if (!encryptionResponse.status) {
                val errorEncryption =
                    ErrorEncryption(requestList[index], encryptionResponse)
                errorResult.add(errorEncryption)
            }
        }
        if (errorResult.isEmpty()) {
            return
        }
        //按date升序排列
        noUploadList.sortWith(Comparator { left, right ->
            if (left.date!! > right.date!!) 1 else if (left.date!! == right.date!!) 0 else -1
        })
        // Uses the device of the first row and the earliest and latest dates, so a later run over
        // the same date range overwrites this file.
        val fileName =
            "Error_Log_${noUploadList.first().data_from}_${noUploadList.first().date}_${noUploadList.last().date}.txt"
        val filePath = "${Constants.FilePath.ROOT}/VYVO Smart//encryption/$fileName"
        val logFile = File(filePath)
        if (logFile.exists()) {
            logFile.delete()
        }
        FileIOUtils.writeFileFromString(logFile, GsonUtils.toJson(errorResult))
    }

    /**
     *
     * @param indexTableList 未上传成功过的indexTable列表
     * @param dataFrom 设备名称
     * @return EncryptionRequest的列表
     */
    internal fun packEncryptionDataRequest(
        indexTableList: List<TB_encryption_index_table>,
        dataFrom: String
    ): List<EncryptionRequest> {
        val encryptRequestList = mutableListOf<EncryptionRequest>()
        indexTableList.forEach { item ->
            val startSeq = item.start_seq
            val endSeq = item.end_seq
            // The seq range is half-open, so start 5 and end 10 give length 5 and match seq 5 to
            // 9.
            val length = endSeq - startSeq
            val type = item.type
            val tbEncryptionList :List<TB_encryption>
            // Types 10 and 11 are matched on the date column; all other types are matched on year,
            // month and day.
            if (type == 10 || type == 11){
                //type为10或11时按date查找
                 tbEncryptionList = DataSupport.where(
                    "data_from=? and type=? and seq>=? and seq<? and date=?",
                    dataFrom,
                    type.toString(),
                    startSeq.toString(),
                    endSeq.toString(),
                    item.date.toString()
                ).order("seq asc").find(TB_encryption::class.java)
            }else{
                //其他type则按年月日找
                 tbEncryptionList = DataSupport.where(
                    "data_from=? and type=? and seq>=? and seq<? and year=? and month=? and day=?",
                    dataFrom,
                    type.toString(),
                    startSeq.toString(),
                    endSeq.toString(),
                    item.year.toString(),
                    item.month.toString(),
                    item.day.toString()
                ).order("seq asc").find(TB_encryption::class.java)
            }

            // Fewer rows than the range means the sync is incomplete; the row keeps upload=0 and
            // is tried again on a later run. For example, 3 of 5 rows means it is skipped.
            if (tbEncryptionList.isEmpty() || tbEncryptionList.size < length) {
                var msg="此index_table并未全部同步完成，跳过不传，type=${type} startSeq=${startSeq} endSeq=${endSeq} length=${length} tbEncryptionList.size=${tbEncryptionList.size}"
                LogUtils.e("ChenYulan",msg)
                L.file(msg, Log.INFO)
                return@forEach
            }
            val protobufList = mutableListOf<String>()
            var bleMac :String? = null
            var random: String? = null
            // bleMac and random come from the first row that contributes raw_data, and they later
            // form block_id.
            tbEncryptionList.forEachIndexed { index, tbEncryption ->
                when (tbEncryption.type) {
                    //type为9或12时只取encrypt_data不为空的数据
                    9, 12 -> {
                        // For types 9 and 12, each row without encrypt_data is dropped on its own
                        // while the rest are kept.
                        if (!tbEncryption.encrypt_data.isNullOrEmpty()) {
                            val rawData = tbEncryption.raw_data
                            if (rawData != null) {
                                if (bleMac == null || random == null) {
                                    bleMac = tbEncryption.ble_mac
                                    random = tbEncryption.random
                                }
                                protobufList.add(rawData)
                            }
                        }
                    }
                    //type为10或11时，最后一条是汇总数据，汇总数据为空则整组数据都丢弃
                    10, 11 -> {
                        val rawData = tbEncryption.raw_data
                        if (rawData != null) {
                            if (bleMac == null || random == null) {
                                bleMac = tbEncryption.ble_mac
                                random = tbEncryption.random
                            }
                            protobufList.add(rawData)
                        }
                        // For types 10 and 11 the last row is the summary; if its encrypt_data is
                        // empty, every payload already collected is discarded.
                        if (index == tbEncryptionList.size - 1) {//最后一条数据的encrypt_data为空则protobufList清空
                            if (tbEncryption.encrypt_data.isNullOrEmpty()) {
                                protobufList.clear()
                            }
                        }
                    }
                }
            }

            // Failed rows get upload=-1 and are saved, so the query in upload no longer selects
            // them.
            if (protobufList.isEmpty() || bleMac == null || random == null) {
                var msg="封装校验失败，protobufList.isEmpty=${protobufList.isEmpty()} bleMac=${bleMac} random=${random}"
                LogUtils.e("ChenYulan",msg)
                item.upload = -1
                item.save()
                L.file(msg, Log.INFO)
                return@forEach
            }
            val request = EncryptionRequest()
            request.seq_start = (item.start_seq)
            request.seq_end = item.end_seq
            // Counts the payloads actually included, which can be less than end_seq minus
            // start_seq for types 9 and 12.
            request.seq_length = protobufList.size
            request.type = item.type
            request.block_id = "$bleMac-$random"
            request.protobuf = protobufList
            encryptRequestList.add(request)
        }
        return encryptRequestList
    }

    /**
     * Pairs a request with its response so that both can be serialized together to JSON for the
     * success and error files.
     */
    data class ErrorEncryption(val request: EncryptionRequest,val response :EncryptionResponse)

}
