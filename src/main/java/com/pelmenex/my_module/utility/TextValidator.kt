package com.pelmenex.my_module.utility

import java.util.regex.Pattern

/**
 * Checks the format of what the user typed as an account.
 */
object TextValidator {

    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val PHONE = Pattern.compile("^\\+?[0-9]{6,15}$")

    @JvmStatic
    fun isEmail(text: String): Boolean = EMAIL.matcher(text.trim()).matches()

    @JvmStatic
    fun isPhoneNumber(text: String): Boolean = PHONE.matcher(text.trim()).matches()
}
