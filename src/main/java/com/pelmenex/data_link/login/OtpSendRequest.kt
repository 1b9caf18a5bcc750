/*
 * Pairs an email with a client identifier for a one-time-code send; unlike the logoff request, it
 * has no purpose field.
 */
package com.pelmenex.data_link.login

data class OtpSendRequest(
    val email: String,
    val client: String,
)
