package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x1A the sport types the watch offers: a count, then one code each.
 */
class SportType {
    var types: MutableList<Int> = ArrayList()

    fun parseData(data: ByteArray) {
        types.clear()
        val count = u8(data, PAYLOAD)
        for (i in 0 until count) {
            types.add(u8(data, PAYLOAD + 1 + i))
        }
    }
}
