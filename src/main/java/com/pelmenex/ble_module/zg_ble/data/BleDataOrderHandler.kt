package com.pelmenex.ble_module.zg_ble.data

/**
 * Builds ZG command frames: [type, 0, 0, length, payload...].
 */
class BleDataOrderHandler private constructor() {

    companion object {
        private const val CONNECT_MODE = 0x81
        private const val FIRMWARE_INFORMATION = 0x86

        /** Mode the app asks for: 3 = Android. */
        private const val MODE_ANDROID = 0x03

        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleDataOrderHandler() }

        @JvmStatic
        fun getInstance(): BleDataOrderHandler = sInstance
    }

    private fun frame(type: Int, vararg payload: Int): ByteArray {
        val frame = ByteArray(4 + payload.size)
        frame[0] = type.toByte()
        frame[3] = payload.size.toByte()
        payload.forEachIndexed { i, v -> frame[4 + i] = v.toByte() }
        return frame
    }

    /** Asks how the watch is paired. */
    fun queryConnectMode(): ByteArray = frame(CONNECT_MODE)

    /** Pairs the watch in Android mode. */
    fun setConnectMode(): ByteArray = frame(CONNECT_MODE, 1, MODE_ANDROID)

    fun getFirmwareInformation(): ByteArray = frame(FIRMWARE_INFORMATION)
}
