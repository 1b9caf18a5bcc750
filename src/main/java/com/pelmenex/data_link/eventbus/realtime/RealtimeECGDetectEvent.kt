/*
 * Carries one Boolean isContact; distinct from ContactEvent despite identical shape.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeECGDetectEvent(val isContact: Boolean)
