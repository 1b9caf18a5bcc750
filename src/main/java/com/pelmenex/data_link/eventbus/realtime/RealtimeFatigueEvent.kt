/*
 * Immutable event carrying one integer fatigue value, compared by value.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeFatigueEvent(
    val fatigue: Int
)
