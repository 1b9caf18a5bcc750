/*
 * A wallet request body that signs itself. Each create call writes into signature an MD5 hex
 * digest of the key, the action and the fields, joined by colons, and returns the same object for
 * chaining.
 */
package com.pelmenex.data_link.wallet

import com.blankj.utilcode.util.EncryptUtils

/**
 * Body of the wallet calls; req_time is unix seconds. Each create…Signature signs the request for
 * one action.
 */
data class WalletRequest(
    val uid: Long,
    val req_time: Long,
    val wallet_address: String? = null,
    val bind_code: String? = null,
    var signature: String = ""
) {
    /**
     * A null address or bind code enters the digest as empty text, so null and "" sign alike.
     * copy() carries the old signature over, so sign again after changing a field.
     */
    private fun sign(action: String): WalletRequest {
        this.signature = EncryptUtils.encryptMD5ToString(
            "YOUR_SIGNATURE_KEY:$action:${this.uid}:${this.req_time}:${this.wallet_address ?: ""}:${this.bind_code ?: ""}"
        )
        return this
    }

    fun createAddSignature(): WalletRequest = sign("add")

    fun createRemoveSignature(): WalletRequest = sign("remove")

    fun createUpdateSignature(): WalletRequest = sign("update")

    fun createFetchSignature(): WalletRequest = sign("fetch")

    fun createBindSignature(): WalletRequest = sign("bind")

    fun createUnbindSignature(): WalletRequest = sign("unbind")
}
