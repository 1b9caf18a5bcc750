/*
 * Persists encrypted history data received over Bluetooth into LitePal tables on an IO coroutine.
 * A lazily created singleton exposes two independent fire-and-forget methods. One stores
 * index-table entries describing sequence ranges per history type. The other stores each history
 * packet's encrypted payload with its split date fields. Both tag rows with the device name read
 * from preferences and write with saveOrUpdate, so callers get no result or completion signal.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.proto.utils

import com.pelmenex.ble_module.proto.model.ProtoBufHisEPGData
import com.pelmenex.ble_module.proto.model.ProtoBufHisHealthData
import com.pelmenex.ble_module.proto.model.ProtoBufHisIndexTable
import com.pelmenex.ble_module.proto.model.ProtoBufHisRriData
import com.pelmenex.ble_module.proto.model.ProtoBufParent
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.data_link.encryption.TB_encryption
import com.pelmenex.data_link.encryption.TB_encryption_index_table
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.PrefUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport
import kotlin.LazyThreadSafetyMode

class ProtoBufEncryptionHelper private constructor(){

    companion object {

        /**
         * Created on first access; SYNCHRONIZED mode makes concurrent first callers share one
         * instance.
         */
        val instance: ProtoBufEncryptionHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ProtoBufEncryptionHelper()
        }

    }


    fun saveEncryptionIndexTableToDb(data: ProtoBufHisIndexTable) {
        // Runs detached in GlobalScope, so the call returns before any row is written and
        // exceptions never reach the caller.
        GlobalScope.launch(Dispatchers.IO) {
            // Only these history data types keep an index table
            when (data.hisDataType) {
                // Types 9 to 12 fall through to saving; any other type ends the coroutine with
                // nothing stored.
                9, 10, 11, 12->{
                }
                else -> {
                    return@launch
                }
            }

            // The stored device name becomes the data_from value of every row and part of every
            // lookup key.
            val device = PrefUtil.getString(ContextUtil.app,
                    "com.pelmenex.Bluetooth_Device_Name")
            for (i in 0 until data.indexList.size) {
                val index = data.indexList[i]
                // Ranges with equal start and end hold no records and are skipped.
                if (index.startSeq == index.endSeq) {
                    continue
                }
                val type = data.hisDataType
                val start_seq = index.startSeq
                val end_seq = index.endSeq
                // Short ranges are dropped per type: for type 10, start 0 and end 100 give a span
                // of 100, below 106, so it is skipped. Type 11 uses 45 instead.
                if (type == 10 && end_seq-start_seq < 106){
                    continue
                }
                if (type == 11 && end_seq-start_seq < 45){
                    continue
                }
                val time = index.second
                // Subtracts the timezone offset in seconds before splitting the date, e.g. an
                // offset of 8 removes 28800 seconds.
                val eigTime = time - (Util.getTimeZone()*3600).toInt()
                val dateUtil = DateUtil(eigTime, true)
                val date = dateUtil.y_M_D_H_M_S
                val year = dateUtil.year
                val month = dateUtil.month
                val day = dateUtil.day
                val hour = dateUtil.hour
                val minute = dateUtil.minute
                val second = dateUtil.second
                // Writes only when no row matches all five keys, but saveOrUpdate then matches on
                // device, type and date alone, so a new range with the same date overwrites the
                // existing row's sequence numbers instead of adding a row.
                if (!DataSupport.isExist(TB_encryption_index_table::class.java,
                                "data_from=? and type=? and date=? and start_seq=? and end_seq=?",
                                device, type.toString(), date, start_seq.toString(), end_seq.toString())) {
                    val table = TB_encryption_index_table()
                    table.data_from = device
                    table.start_seq = start_seq
                    table.end_seq = end_seq
                    table.type = type
                    table.date = date
                    table.year = year
                    table.month = month
                    table.day = day
                    table.hour = hour
                    table.minute = minute
                    table.second = second
                    table.upload = 0
                    table.saveOrUpdate("data_from=? and type=? and date=?",
                            device, type.toString(), date)
                }
            }
        }


    }

    fun saveEncryptionDataToDb(data: ProtoBufParent) {
        GlobalScope.launch(Dispatchers.IO) {
            val device = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name")
            // These stay null unless data is one of the three history classes below; the row is
            // still saved, with null type, seq and date fields and the string "null" as the type
            // key.
            var type: Int? = null
            var dateUtil: DateUtil? = null
            var seq: Int? = null
            val random = data.random
            var encryptData: String? = data.encryptData
            val bleMac = data.bleMac
            val rawData = data.cmd
            if (data is ProtoBufHisHealthData) {
                if (data.isSingleSleep) {//如果是单个睡眠数据，直接忽略掉加密数据
                    encryptData = null
                }
                type = data.hisDataType
                // Health data takes its time from time, RRI and EPG from timestamp, and unlike the
                // index table no timezone offset is subtracted here.
                dateUtil = DateUtil(data.time, true)
                seq = data.seq
            } else if (data is ProtoBufHisRriData) {
                type = data.hisDataType
                dateUtil = DateUtil(data.timestamp, true)
                seq = data.seq
            } else if (data is ProtoBufHisEPGData) {
                type = data.hisDataType
                dateUtil = DateUtil(data.timestamp, true)
                seq = data.seq
            }
            val encryption = TB_encryption()
            encryption.data_from = device
            encryption.seq = seq
            encryption.random = random
            encryption.ble_mac = bleMac
            encryption.encrypt_data = encryptData
            encryption.type = type
            // Uses a different DateUtil format property than the index table's date column.
            encryption.date = dateUtil?.yyyyMMdd_HHmmssDate
            encryption.year = dateUtil?.year
            encryption.month = dateUtil?.month
            encryption.day = dateUtil?.day
            encryption.hour = dateUtil?.hour
            encryption.minute = dateUtil?.minute
            encryption.second = dateUtil?.second
            encryption.raw_data = rawData
            // Keyed on device, type and raw command, so a packet received again updates its
            // existing row rather than adding a duplicate.
            encryption.saveOrUpdate("data_from=? and type=? and raw_data=?",
                    device, type.toString(), rawData)
        }
    }
}
