/*
 * Bundles an email and client for a one-time-code send, with purpose set to "account_dismiss"
 * unless a caller passes another value.
 */
package com.pelmenex.data_link.login

data class OtpSendLogoffRequest(
    val email: String,
    val client: String,
    val purpose: String = "account_dismiss",
)
