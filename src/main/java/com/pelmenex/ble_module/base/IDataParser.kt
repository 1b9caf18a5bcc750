package com.pelmenex.ble_module.base

/**
 * Turns the raw packets of one watch protocol into text (JSON) for the receivers.
 */
interface IDataParser {
    /** The packet's type code, or -1 when the packet is too short to have one. */
    fun getDataType(data: ByteArray): Int

    /** The parsed content of a packet of the given type; "" when there is nothing to hand on. */
    fun parseData(dataType: Int, data: ByteArray): String
}
