/*
 * Immutable event carrying a single integer ecg value, compared by value.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeECGEvent(val ecg: Int)
