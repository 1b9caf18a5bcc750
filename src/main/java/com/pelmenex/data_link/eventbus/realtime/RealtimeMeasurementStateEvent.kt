/*
 * Immutable event holding one Boolean on flag, compared by value.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeMeasurementStateEvent(
    val on: Boolean
)
