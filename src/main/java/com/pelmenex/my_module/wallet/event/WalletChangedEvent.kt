/*
 * Carries a bind code and a wallet address, either of which may be null.
 */
package com.pelmenex.my_module.wallet.event

data class WalletChangedEvent(var bindCode: String?, var address: String?)
