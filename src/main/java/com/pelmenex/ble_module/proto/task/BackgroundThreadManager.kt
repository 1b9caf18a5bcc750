package com.pelmenex.ble_module.proto.task

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.utils.ByteUtil
import standin.watch.WatchDevice
import java.util.concurrent.Executors

/**
 * Queues frames for the watch and writes them one after another on a background thread, so the
 * caller never waits on the link.
 */
class BackgroundThreadManager private constructor() {

    private val mExecutor = Executors.newSingleThreadExecutor { r -> Thread(r, "ble-write") }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BackgroundThreadManager() }

        @JvmStatic
        fun getInstance(): BackgroundThreadManager = sInstance
    }

    fun addWriteData(context: Context, data: ByteArray) {
        mExecutor.execute {
            LogUtils.vTag("BLE", "write " + ByteUtil.bytesToHex(data))
            WatchDevice.getInstance().write(data)
        }
    }
}
