/*
 * Immutable event of three Floats, positionally ordered o3, fastAqi, epaAqi.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeOAQEvent(
    val o3: Float,
    val fastAqi: Float,
    val epaAqi: Float
)
