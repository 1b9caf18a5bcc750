/*
 * Requests the watch's history index tables over ProtoBuf and saves each reported index range as a
 * ProtoBuf_index_80 row. sync builds the expected set from the device's PbSupportInfo: a bitmask
 * in pendingState and a bit-to-data-type map in hisDataMap. It then sends one request per map
 * entry on an IO coroutine and starts a 15 s timeout. Each reply goes through indexTableParse,
 * which stores new ranges and marks the matching bit in mSyncState. A round ends with finish() on
 * either path: when the two masks become equal, or when the timer expires. finish always hands
 * over to ProtoBufSync.syncDetailData.
 */
package com.pelmenex.device_module.common.Bluetooth.sync.proto

import android.os.CountDownTimer
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.proto.model.ProtoBufHisIndexTable
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.sql.PbSupportInfo
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.log.L

import org.litepal.crud.DataSupport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProtoBufIndexTableSyncer private constructor() {

    /**
     * 待同步状态
     */
    var pendingState = 0
        private set

    /**
     * 同步状态
     */
    private var mSyncState = 0

    /**
     * 本轮是否已结束
     */
    private var mFinished = false

    /**
     * 是否支持数据加密
     */
    private var isSupportEncryption = false

    /**
     * 超时倒计时
     */
    private val mTimeoutTimer by lazy {
        // Ticks are ignored. Only expiry matters, and it ends the round even if some tables never
        // answered.
        object : CountDownTimer(15_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                finish()
            }
        }
    }

    /**
     * 索引表拦截器
     */
    private var mInterceptor: ProtoBufIndexTableInterceptor? = null

    private val hisDataMap = HashMap<Int, Int>()

    companion object {
        const val INDEX_TABLE_HEALTH = 1
        const val INDEX_TABLE_GNSS = 2
        const val INDEX_TABLE_ECG = 4
        const val INDEX_TABLE_PPG = 8
        const val INDEX_TABLE_RRI = 16
        const val INDEX_TABLE_SPO2 = 32

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProtoBufIndexTableSyncer()
        }
    }

    fun sync() {
        mFinished = false
        //是否支持数据加密
        isSupportEncryption = checkEncryptionSupport()
        //根据当前已连接手表名称查询其具有的数据类型
        val deviceName = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        // With no stored capabilities, the code assumes health, SpO2 and RRI and also asks the
        // watch for its data info.
        var mInfo: PbSupportInfo? = DataSupport
                .where("data_from=?", deviceName)
                .findFirst(PbSupportInfo::class.java)
        if (mInfo == null) {
            LogUtils.iTag("LinQiao", "未获取到设备" + deviceName + "具有的数据类型")
            L.file("未获取到设备" + deviceName + "具有的数据类型", Log.INFO)
            mInfo = PbSupportInfo()
            mInfo.isSupport_health = true
            mInfo.isSupport_spo2 = true
            mInfo.isSupport_rri = true
            CommandOperation.getDataInfo()
        }
        // initPendingState only ORs in bits, so bits from an earlier round remain until reset()
        // clears them.
        initPendingState(mInfo)
        initPendingSet(mInfo)
        indexTableDispatch()
        mTimeoutTimer.start()
    }

    fun finish() {
        mFinished = true
        if (isFinishAllSync())
            LogUtils.iTag("LinQiao", "index_table已同步完成")
        else {
            LogUtils.iTag("LinQiao", "index_table同步异常，待同步：$pendingState，已同步：$mSyncState")
            L.file("index_table同步异常，待同步：$pendingState，已同步：$mSyncState", Log.INFO)
        }
        // This runs whether or not every table arrived, so detail sync always follows the end of a
        // round.
        ProtoBufSync.getInstance().syncDetailData()
    }

    fun reset() {
        LogUtils.iTag("LinQiao", "reset()")
        pendingState = 0
        mSyncState = 0
        isSupportEncryption = false
        hisDataMap.clear()
    }

    /**
     * A null table or null list returns before updateSyncState, so such a reply does not count as
     * answered. An empty list, including one the interceptor filters down to nothing, still marks
     * its type as synced.
     */
    fun indexTableParse(hisIndexTable: ProtoBufHisIndexTable?) {
        if (hisIndexTable == null || hisIndexTable.indexList == null) {
            return
        }
        val indexList = if (mInterceptor != null) {
            mInterceptor?.intercept(hisIndexTable.indexList) ?: arrayListOf()
        } else hisIndexTable.indexList
        val type = hisIndexTable.hisDataType
        val deviceName = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        val uid = UserConfig.getInstance().newUID
        indexList.forEach { protoBufIndex ->
            val timeStamp = protoBufIndex.second
            val startSeq = protoBufIndex.startSeq
            val endSeq = protoBufIndex.endSeq
            // The time-zone value is treated as hours and turned into seconds, so a value of 8
            // gives 28800. That offset is subtracted from the device timestamp before the date
            // fields are taken.
            val timeZone = (Util.getTimeZone() * 60 * 60).toInt()

            val dateUtil = DateUtil(timeStamp - timeZone, true)
            val year = dateUtil.year
            val month = dateUtil.month
            val day = dateUtil.day
            val hour = dateUtil.hour
            val min = dateUtil.minute
            val second = dateUtil.second
            // Empty or inverted ranges, for example start 300 and end 300, are not stored.
            if (startSeq >= endSeq)
                return@forEach
            //0x0a(ECG)索引区间小于106时跳过
            if (type == 10 && endSeq - startSeq < 106) {
                return@forEach
            }
            //0x0b(PPG)索引区间小于45时跳过
            if (type == 11 && endSeq - startSeq < 45) {
                return@forEach
            }
            // A range already saved with the same day, device, bounds and type is skipped unless
            // its isFinish is -1.
            if (DataSupport.isExist(
                            ProtoBuf_index_80::class.java,
                            "uid=? and year=? and month=? and day=? and data_from=? " +
                                    "and start_idx=? and end_idx=? and indexType=? and isFinish!=-1",
                            uid.toString(), year.toString(), month.toString(), day.toString(),
                            deviceName, startSeq.toString(), endSeq.toString(), type.toString()
                    )
            ) return@forEach
            //当天的健康数据：取已保存的最后结束索引
            val dateNow = DateUtil()
            val todayFlg = dateNow.year == year && dateNow.month == month && dateNow.day == day
            // Only types 0 and 9, the two codes used for health, are resumed from today's last
            // saved end index.
            val generalFlg = type == 0 || type == 9
            val lastItem = if (todayFlg && generalFlg) {
                DataSupport
                        .select("end_idx")
                        .where("uid=? and year=? and month=? and day=? and data_from=? and indexType=?",
                                uid.toString(), year.toString(), month.toString(), day.toString(),
                                deviceName, type.toString())
                        .findLast(ProtoBuf_index_80::class.java)
            } else null
            var lastEndIDX = lastItem?.end_idx ?: 0

            val index = ProtoBuf_index_80()
            index.uid = uid
            index.year = year
            index.month = month
            index.day = day
            index.hour = hour
            index.min = min
            index.second = second
            index.time = timeStamp - timeZone
            index.data_from = deviceName
            //已有最后索引有效且小于结束索引时，从该索引开始
            index.start_idx = if (1 <= lastEndIDX && lastEndIDX < endSeq)
                lastEndIDX
            else
                startSeq
            index.end_idx = endSeq
            index.indexType = type
            val result = index.save()
            if (result) LogUtils.iTag("LinQiao", "PROTOBUF-SYNC $index")
        }
        updateSyncState(type)
        // mFinished stops a late reply from running finish a second time after the timeout has
        // already fired.
        if (isFinishAllSync() && !mFinished) {
            mTimeoutTimer.cancel()
            finish()
        }
    }

    fun setIndexTableInterceptor(interceptor: ProtoBufIndexTableInterceptor?) {
        mInterceptor = interceptor
    }

    private fun initPendingState(info: PbSupportInfo) {
        if (info.isSupport_health)
            pendingState = pendingState or INDEX_TABLE_HEALTH
        if (info.isSupport_gnss)
            pendingState = pendingState or INDEX_TABLE_GNSS
        if (info.isSupport_ecg)
            pendingState = pendingState or INDEX_TABLE_ECG
        if (info.isSupport_ppg)
            pendingState = pendingState or INDEX_TABLE_PPG
        if (info.isSupport_rri)
            pendingState = pendingState or INDEX_TABLE_RRI
        if (info.isSupport_spo2)
            pendingState = pendingState or INDEX_TABLE_SPO2
    }

    /**
     * Each flag bit maps to the history data type code sent to the watch. Health, ECG, PPG and RRI
     * use a different code when encryption is supported, while GNSS and SpO2 always use the same
     * one.
     */
    private fun initPendingSet(info: PbSupportInfo) {
        if (info.isSupport_health) {
            if (isSupportEncryption)
                hisDataMap[INDEX_TABLE_HEALTH] = 0x09
            else
                hisDataMap[INDEX_TABLE_HEALTH] = 0x00
        }
        if (info.isSupport_gnss)
            hisDataMap[INDEX_TABLE_GNSS] = 0x01
        if (info.isSupport_ecg) {
            if (isSupportEncryption)
                hisDataMap[INDEX_TABLE_ECG] = 0x0a
            else
                hisDataMap[INDEX_TABLE_ECG] = 0x02
        }
        if (info.isSupport_ppg) {
            if (isSupportEncryption)
                hisDataMap[INDEX_TABLE_PPG] = 0x0b
            else
                hisDataMap[INDEX_TABLE_PPG] = 0x03
        }
        if (info.isSupport_rri) {
            if (isSupportEncryption)
                hisDataMap[INDEX_TABLE_RRI] = 0x0c
            else
                hisDataMap[INDEX_TABLE_RRI] = 0x04
        }
        if (info.isSupport_spo2) {
            hisDataMap[INDEX_TABLE_SPO2] = 0x06
        }
    }

    private fun indexTableDispatch() {
        // When no device is connected nothing is sent, and the round ends only when the timer
        // expires.
        GlobalScope.launch(Dispatchers.IO) {
            if (BluetoothOperation.isConnected()) {
                try {
                    hisDataMap.entries.forEach { (report, type) ->
                        if (!indexTableIntercept(report)) {
                            indexTableSend(type)
                        } else {
                            LogUtils.iTag("LinQiao", "发送过的index table指令 : $type")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only types already present in mSyncState are skipped; sending does not set any bit. Within
     * one round every map entry is requested unless an earlier round marked it.
     */
    @Synchronized
    private fun indexTableIntercept(type: Int): Boolean {
        return type and mSyncState != 0
    }

    private fun indexTableSend(type: Int) {
        val cmd = ProtoBufSendBluetoothCmdImpl.getInstance().itHisData(type)
        BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), cmd)
    }

    /**
     * Finds the flag whose code matches the replied data type and marks it synced. A code that is
     * not in hisDataMap changes nothing.
     */
    private fun updateSyncState(type: Int) {
        hisDataMap.entries.forEach {
            if (it.value == type) {
                mSyncState = mSyncState or it.key
                return
            }
        }
    }

    private fun isFinishAllSync(): Boolean {
        // Both masks are 0 when nothing is pending, so this is true at once. For health, RRI and
        // SpO2 the target is 1 | 16 | 32 = 49.
        return mSyncState == pendingState//同步状态与待同步状态相同
    }

    private fun checkEncryptionSupport(): Boolean {
        return BluetoothDeviceInfoProvider.isVYVOBand()
    }
}
