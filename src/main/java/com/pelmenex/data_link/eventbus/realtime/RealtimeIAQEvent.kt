/*
 * Four-Float immutable event whose positional order is etoh, tvoc, iaq, eco2.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeIAQEvent(
    val etoh: Float,
    val tvoc: Float,
    val iaq: Float,
    val eco2: Float
)
