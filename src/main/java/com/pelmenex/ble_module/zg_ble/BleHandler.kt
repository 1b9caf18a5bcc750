/*
 * Queues ZG command frames so each one is logged as hex under the BLE tag and then passed to the
 * watch device's write on one background thread, in the order addTaskMessage was called; the
 * instance is a lazily created singleton.
 */
package com.pelmenex.ble_module.zg_ble

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.utils.ByteUtil
import com.pelmenex.ble_module.zg_ble.task.BleMessage
import standin.watch.WatchDevice
import java.util.concurrent.Executors

/**
 * The task queue of ZG watches: commands are written one after another on a background thread.
 */
class BleHandler private constructor() {

    /**
     * A single worker thread runs queued tasks one at a time, in the order they were submitted.
     */
    private val mExecutor = Executors.newSingleThreadExecutor { r -> Thread(r, "zg-ble-task") }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleHandler() }

        @JvmStatic
        fun getInstance(): BleHandler = sInstance
    }

    fun addTaskMessage(message: BleMessage) {
        mExecutor.execute {
            LogUtils.vTag("BLE", "zg task " + ByteUtil.bytesToHex(message.data))
            WatchDevice.getInstance().write(message.data)
        }
    }
}
