/*
 * Pairs an email with the one-time code given for it, to be checked.
 */
package com.pelmenex.data_link.login

data class OtpVerifyRequest(
    val email: String,
    val otp: String,
)
