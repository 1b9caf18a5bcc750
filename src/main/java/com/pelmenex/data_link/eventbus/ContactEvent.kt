/*
 * Immutable value event holding one Boolean contact flag, compared by value.
 */
package com.pelmenex.data_link.eventbus

data class ContactEvent(
    val isContact: Boolean
)
