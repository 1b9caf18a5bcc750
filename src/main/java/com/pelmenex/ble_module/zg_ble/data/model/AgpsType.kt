package com.pelmenex.ble_module.zg_ble.data.model

/**
 * AGPS check or result (0x8E/0x8F): the status byte, and [data] the step it answers.
 */
class AgpsType {
    var statusCode: Byte = 0
    var data: Byte = 0

    /** Sets the status from a code (0 success, 1 failure). */
    fun setCode(code: Int) {
        statusCode = code.toByte()
    }
}
