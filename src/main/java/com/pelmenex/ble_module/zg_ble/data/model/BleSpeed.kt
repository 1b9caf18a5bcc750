package com.pelmenex.ble_module.zg_ble.data.model

/**
 * 0x83 the link speed the watch agreed: connection interval (1.25 ms units) and packet size.
 */
class BleSpeed : Result() {
    var interval = 0
    var mtu = 0

    fun parseData(data: ByteArray) {
        interval = u16(data, PAYLOAD)
        mtu = u16(data, PAYLOAD + 2)
    }
}
