package com.pelmenex.ble_module.proto.model

/**
 * One health history record (types 0x00, 0x06 and encrypted 0x09): heart rate, steps and SpO2 of
 * one minute. [time] is Unix seconds.
 */
class ProtoBufHisHealthData : ProtoBufParent() {
    var hisDataType = 0
    var seq = 0
    var time = 0
    var heartRate = 0
    var step = 0
    var spo2 = 0
    /** A lone sleep record, whose encrypted payload is not kept. */
    var isSingleSleep = false
}
