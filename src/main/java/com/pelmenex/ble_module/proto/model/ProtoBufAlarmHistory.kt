/*
 * Immutable value holding a type code, a timestamp and a list of integer values.
 */
package com.pelmenex.ble_module.proto.model

 data class ProtoBufAlarmHistory(val type: Int, val timestamp: Long, val values: List<Int>)
