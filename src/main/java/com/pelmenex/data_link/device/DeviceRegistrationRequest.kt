/*
 * Device registration payload. createSignature sets signature on this same instance and returns
 * it, so it can be chained after construction.
 */
package com.pelmenex.data_link.device

import com.blankj.utilcode.util.EncryptUtils

data class DeviceRegistrationRequest(
    val uid: Long,
    val sn: String,
    val mac: String,
    val name: String,
    val friendly_name: String,
    val model: Int,
    val fw: String,
    val app: Int,
    val app_version: String,
    var signature: String = ""
) {
    fun createSignature(): DeviceRegistrationRequest {
        // Only uid and sn are signed, as the MD5 hex string of a fixed prefix, uid and sn joined
        // by colons.
        this.signature = EncryptUtils.encryptMD5ToString("YOUR_SIGNATURE_KEY:${this.uid}:${this.sn}")
        return this
    }
}
