/*
 * Immutable event carrying one integer bia value, with value equality.
 */
package com.pelmenex.data_link.eventbus.realtime

data class RealtimeBIAEvent(val bia: Int)
