/*
 * Immutable event pairing an integer status with an integer apg reading.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeAPGEvent(
    val status: Int,
    val apg: Int
)
