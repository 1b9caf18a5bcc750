/*
 * Holds the one shared copy of the watch's settings, filled part by part as the three 0x85 packets
 * arrive. Each init method reads only its own fields from the payload after the four-byte header
 * and leaves the other fields as they were.
 */
package com.pelmenex.ble_module.zg_ble.data.model

/**
 * 0x85 the watch's settings, sent in three parts: 0x01 display and units, 0x82 reminders,
 * 0x83 (or 0x03) the heart-rate and goal settings, which completes it.
 */
class DeviceSetting private constructor() {
    var unit = 0
    var timeFormat = 0
    var language = 0
    var wristRaise = 0
    var sedentaryReminder = 0
    var sedentaryInterval = 0
    var drinkReminder = 0
    var autoHeartRate = 0
    var heartRateInterval = 0
    var stepGoal = 0

    /**
     * An offset past the end reads as 0, so a short packet sets the missing fields to 0 instead of
     * throwing.
     */
    private fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    fun init_01_data(data: ByteArray) {
        unit = u8(data, Result.PAYLOAD)
        timeFormat = u8(data, Result.PAYLOAD + 1)
        language = u8(data, Result.PAYLOAD + 2)
        wristRaise = u8(data, Result.PAYLOAD + 3)
    }

    fun init_82_data(data: ByteArray) {
        sedentaryReminder = u8(data, Result.PAYLOAD)
        sedentaryInterval = u8(data, Result.PAYLOAD + 1)
        drinkReminder = u8(data, Result.PAYLOAD + 2)
    }

    fun init_83_data(data: ByteArray) {
        autoHeartRate = u8(data, Result.PAYLOAD)
        heartRateInterval = u8(data, Result.PAYLOAD + 1)
        // The step goal is three little-endian bytes: 0x10 0x27 0x00 gives 10000.
        stepGoal = u8(data, Result.PAYLOAD + 2) or (u8(data, Result.PAYLOAD + 3) shl 8) or
                (u8(data, Result.PAYLOAD + 4) shl 16)
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceSetting() }

        @JvmStatic
        fun getInstance(): DeviceSetting = sInstance
    }
}
