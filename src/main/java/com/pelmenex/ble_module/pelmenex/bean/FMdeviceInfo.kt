/*
 * parseData overwrites all three fields; a short packet gives version "0.0.0", an all-zero address
 * and an empty model.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.text
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x00 device information: firmware version, Bluetooth address and model name.
 */
class FMdeviceInfo {
    var swversion = ""
    var bleAddr = ""
    var model = ""

    fun parseData(data: ByteArray) {
        // Payload bytes 1, 2, 3 become "1.2.3".
        swversion = "${u8(data, PAYLOAD)}.${u8(data, PAYLOAD + 1)}.${u8(data, PAYLOAD + 2)}"
        // Bytes 3 to 8 keep their received order, each as two upper-case hex digits joined by
        // colons.
        bleAddr = (0 until 6).joinToString(":") { String.format("%02X", u8(data, PAYLOAD + 3 + it)) }
        model = text(data, PAYLOAD + 9, data.size)
    }
}
