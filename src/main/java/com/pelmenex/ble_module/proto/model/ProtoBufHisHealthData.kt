package com.pelmenex.ble_module.proto.model

/**
 * One health history record (types 0x00, 0x06 and encrypted 0x09): heart rate, steps and SpO2 of
 * one minute, and what a measurement in it gave. [time] is Unix seconds.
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
    /**
     * The result of a measurement taken in the minute, 0 where none: heart rate, systolic and
     * diastolic pressure, stress (as the watch gives it), fatigue, temperature (0.01 degC),
     * resistance and reactance (ohm).
     */
    var measuredHeartRate = 0
    var sbp = 0
    var dbp = 0
    var stress = 0
    var fatigue = 0
    var temperature = 0
    var resistance = 0
    var reactance = 0
}
