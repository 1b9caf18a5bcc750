/*
 * Holds one blood-oxygen reading as three integers: status, SpO2 value and progress.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeSPO2Event(
    val status: Int,
    val spo2: Int,
    val progress: Int
)
