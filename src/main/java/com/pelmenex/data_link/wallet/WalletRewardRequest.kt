package com.pelmenex.data_link.wallet

import com.blankj.utilcode.util.EncryptUtils

/**
 * Body of the blocks and rewards call; from and to are unix seconds, mac has no ':'.
 */
data class WalletRewardRequest(
    val from: Long,
    val to: Long,
    val email: String,
    val mac: String,
    var signature: String = ""
) {
    fun createSignature(): WalletRewardRequest {
        this.signature = EncryptUtils.encryptMD5ToString("YOUR_SIGNATURE_KEY:${this.email}:${this.mac}:${this.from}:${this.to}")
        return this
    }
}
