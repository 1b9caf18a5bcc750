/*
 * Immutable event holding integer status, systolicBp, diastolicBp and progress values.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeBPEvent(
        val status: Int,
    val systolicBp: Int,
    val diastolicBp: Int,
    val progress: Int
)
