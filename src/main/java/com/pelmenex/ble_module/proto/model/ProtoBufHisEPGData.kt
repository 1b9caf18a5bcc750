package com.pelmenex.ble_module.proto.model

/**
 * One ECG or PPG history record (types 0x02/0x03 and encrypted 0x0A/0x0B); [timestamp] is Unix
 * seconds.
 */
class ProtoBufHisEPGData : ProtoBufParent() {
    var hisDataType = 0
    var seq = 0
    var timestamp = 0
    var value = 0
}
