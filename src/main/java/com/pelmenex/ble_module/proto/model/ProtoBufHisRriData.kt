package com.pelmenex.ble_module.proto.model

/**
 * One RR-interval history record (types 0x04 and encrypted 0x0C); [timestamp] is Unix seconds.
 * [rriList] holds every RR interval (ms) it carries, [rri] the first.
 */
class ProtoBufHisRriData : ProtoBufParent() {
    var hisDataType = 0
    var seq = 0
    var timestamp = 0
    var rri = 0
    var rriList: List<Int> = emptyList()
}
