/*
 * Immutable event holding Float humidity then temperature; constructor order matters positionally.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeHumitureEvent(
    val humidity: Float,
    val temperature: Float
)
