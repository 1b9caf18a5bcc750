/*
 * Wraps a single stress reading as one immutable integer.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeStressEvent(val stress: Int)//压力检测
