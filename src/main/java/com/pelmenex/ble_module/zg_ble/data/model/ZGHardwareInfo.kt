package com.pelmenex.ble_module.zg_ble.data.model

/**
 * 0x86 firmware information: hardware and firmware versions and the model code.
 */
class ZGHardwareInfo : Result() {
    var hardwareVersion = ""
    var firmwareVersion = ""
    var modelCode = 0

    fun parseData(data: ByteArray) {
        hardwareVersion = "${u8(data, PAYLOAD)}.${u8(data, PAYLOAD + 1)}"
        firmwareVersion = "${u8(data, PAYLOAD + 2)}.${u8(data, PAYLOAD + 3)}.${u8(data, PAYLOAD + 4)}"
        modelCode = u16(data, PAYLOAD + 5)
    }
}
