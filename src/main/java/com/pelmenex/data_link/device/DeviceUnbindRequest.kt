/*
 * Unbind payload. createSignature overwrites signature on this instance and returns it, signing
 * uid and sn but not device_id.
 */
package com.pelmenex.data_link.device

import com.blankj.utilcode.util.EncryptUtils

data class DeviceUnbindRequest(val uid: Long, val device_id: Long, val sn: String, var signature: String = "") {
    fun createSignature(): DeviceUnbindRequest {
        this.signature = EncryptUtils.encryptMD5ToString("YOUR_SIGNATURE_KEY:${this.uid}:${this.sn}")
        return this
    }
}
