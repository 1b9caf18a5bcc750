package com.pelmenex.ble_module.zg_ble.data.model

/**
 * The day's totals of a ZG watch (0x89 with 0x81/0x10): steps, distance (m), calories and
 * sleep minutes, four bytes each.
 */
class bh_totalinfo {
    var step = 0
    var distance = 0
    var calorie = 0
    var sleepMinutes = 0

    companion object {
        @JvmStatic
        fun GetInstanceFromBytes(bytes: ByteArray): bh_totalinfo {
            fun u32(at: Int) = (bytes[at].toInt() and 0xFF) or ((bytes[at + 1].toInt() and 0xFF) shl 8) or
                    ((bytes[at + 2].toInt() and 0xFF) shl 16) or ((bytes[at + 3].toInt() and 0xFF) shl 24)
            val info = bh_totalinfo()
            info.step = u32(0)
            info.distance = u32(4)
            info.calorie = u32(8)
            info.sleepMinutes = u32(12)
            return info
        }
    }
}
