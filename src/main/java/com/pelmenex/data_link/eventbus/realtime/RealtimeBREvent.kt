/*
 * Immutable event carrying one integer breathRate; equality compares that value.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeBREvent(val breathRate: Int)
