package com.pelmenex.ble_module.mtk_ble

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.utils.ByteUtil
import standin.watch.WatchDevice

/**
 * The link to an MTK watch. Frames are written straight to the watch; replies come back through
 * the link's listener.
 */
class MTKBle private constructor() {

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MTKBle() }

        @JvmStatic
        fun getInstance(): MTKBle = sInstance
    }

    /** True while an MTK watch is connected. */
    val isConnected: Boolean
        get() {
            val watch = WatchDevice.getInstance()
            return watch.isConnected && watch.protocol == WatchDevice.PROTOCOL_MTK
        }

    fun write(data: ByteArray) {
        if (!isConnected) {
            LogUtils.iTag("BLE", "MTK not connected, dropped " + ByteUtil.bytesToHex(data))
            return
        }
        WatchDevice.getInstance().write(data)
    }
}
