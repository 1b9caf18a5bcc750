/*
 * Holds one temperature reading as a plain integer, with no unit fixed by this type.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeTempEvent(
    val temperature: Int
)
