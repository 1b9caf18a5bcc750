/*
 * Immutable event with two integer fields, status and progress, value-compared.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeBPResultEvent(
    val status: Int,
    val progress: Int,
)
