package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x21 the user data the watch holds: height (cm), weight (0.1 kg), gender (0 male) and age.
 */
class IWUserInfo {
    var height = 0
    var weight = 0
    var gender = 0
    var age = 0

    fun parseData(data: ByteArray) {
        height = u8(data, PAYLOAD)
        weight = u16(data, PAYLOAD + 1)
        gender = u8(data, PAYLOAD + 3)
        age = u8(data, PAYLOAD + 4)
    }
}
