package com.pelmenex.ble_module.proto.model

/**
 * Fields every decoded history packet carries: the watch's random block id, the encrypted
 * payload, the watch's Bluetooth address and the raw packet as hex text ([cmd]).
 */
open class ProtoBufParent {
    var random: String? = null
    var encryptData: String? = null
    var bleMac: String? = null
    var cmd: String = ""
}
