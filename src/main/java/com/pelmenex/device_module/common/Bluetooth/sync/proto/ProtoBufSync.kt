package com.pelmenex.device_module.common.Bluetooth.sync.proto

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.proto.model.ProtoBufParent
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager
import com.pelmenex.data_link.eventbus.SyncDataEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80
import com.pelmenex.lib_common.log.L
import org.greenrobot.eventbus.EventBus
import org.litepal.crud.DataSupport

/**
 * History sync of ProtoBuf watches. syncData() has ProtoBufIndexTableSyncer fetch the index
 * tables; once they are stored, syncDetailData() asks for the records of every range not yet
 * fetched (ProtoBuf_index_80 rows with isFinish other than 1), one range after another, and marks
 * each range done when the watch has sent it. Progress and the end go out as SyncDataEvent.
 */
class ProtoBufSync private constructor() {

    companion object {
        private const val TIMEOUT = 30_000L

        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProtoBufSync() }

        @JvmStatic
        fun getInstance(): ProtoBufSync = sInstance
    }

    private val mHandler = Handler(Looper.getMainLooper())

    private val mPending = ArrayList<ProtoBuf_index_80>()

    private var mTotal = 0

    private var mCurrent: ProtoBuf_index_80? = null

    private var mRecords = 0

    /** A sync runs: from syncData() until the last range is in (or the watch stops answering). */
    var isSyncing = false
        private set

    private val mTimeout = Runnable {
        LogUtils.iTag("BLE", "history sync timed out")
        finish()
    }

    fun syncData() {
        if (isSyncing || !BluetoothOperation.isConnected()) return
        isSyncing = true
        postProgress("", 0, 0, 0)
        mHandler.postDelayed(mTimeout, TIMEOUT)
        ProtoBufIndexTableSyncer.instance.reset()
        ProtoBufIndexTableSyncer.instance.sync()
    }

    /**
     * Called when the index tables are in (or their wait ran out). A second call while ranges are
     * still being fetched is ignored.
     */
    fun syncDetailData() {
        mHandler.post {
            if (mCurrent != null) return@post
            isSyncing = true
            mPending.clear()
            mPending.addAll(DataSupport.where("uid=? and data_from=? and isFinish!=1",
                    UserConfig.getInstance().newUID.toString(),
                    BluetoothDeviceInfoProvider.getCurrentDeviceName())
                    .find(ProtoBuf_index_80::class.java))
            mTotal = mPending.size
            L.file("ProtoBuf detail sync: $mTotal ranges", Log.INFO)
            next()
        }
    }

    fun onHistoryData(packet: ProtoBufParent) {
        mRecords++
        mHandler.removeCallbacks(mTimeout)
        mHandler.postDelayed(mTimeout, TIMEOUT)
    }

    /** The watch has sent every record of [start, end) of one type. */
    fun onRangeEnd(type: Int, start: Int, end: Int) {
        val done = ProtoBuf_index_80()
        done.isFinish = 1
        done.updateAll("uid=? and data_from=? and indexType=? and start_idx=? and end_idx=?",
                UserConfig.getInstance().newUID.toString(), BluetoothDeviceInfoProvider.getCurrentDeviceName(),
                type.toString(), start.toString(), end.toString())
        val current = mCurrent
        if (current != null && current.indexType == type && current.start_idx == start && current.end_idx == end) {
            mCurrent = null
            next()
        }
    }

    private fun next() {
        mHandler.removeCallbacks(mTimeout)
        if (mPending.isEmpty() || !BluetoothOperation.isConnected()) {
            finish()
            return
        }
        val row = mPending.removeAt(0)
        mCurrent = row
        val index = mTotal - mPending.size
        postProgress(typeName(row.indexType), (index - 1) * 100 / mTotal, index, mTotal)
        val cmd = ProtoBufSendBluetoothCmdImpl.getInstance().hisData(row.indexType, row.start_idx, row.end_idx)
        BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), cmd)
        mHandler.postDelayed(mTimeout, TIMEOUT)
    }

    private fun finish() {
        mHandler.removeCallbacks(mTimeout)
        if (!isSyncing) return
        isSyncing = false
        mPending.clear()
        mCurrent = null
        L.file("ProtoBuf sync finished, $mRecords records", Log.INFO)
        mRecords = 0
        EventBus.getDefault().post(SyncDataEvent(true, 100, 0, 0, ""))
    }

    private fun postProgress(type: String, progress: Int, day: Int, totalDay: Int) {
        EventBus.getDefault().post(SyncDataEvent(false, progress, day, totalDay, type))
    }

    private fun typeName(hisDataType: Int): String {
        return when (hisDataType) {
            0x00, 0x09 -> "Health"
            0x01 -> "GNSS"
            0x02, 0x0A -> "ECG"
            0x03, 0x0B -> "PPG"
            0x04, 0x0C -> "RRI"
            0x06 -> "SpO2"
            else -> hisDataType.toString()
        }
    }
}
