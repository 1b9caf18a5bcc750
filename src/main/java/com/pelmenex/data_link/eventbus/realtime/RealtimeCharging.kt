/*
 * Immutable event pairing an integer value with a Boolean isCharging.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeCharging(
        val value: Int,
    val isCharging: Boolean,
)
