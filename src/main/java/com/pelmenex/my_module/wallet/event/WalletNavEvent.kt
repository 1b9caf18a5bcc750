/*
 * Names a target wallet screen by its fragment class's simple name.
 */
package com.pelmenex.my_module.wallet.event

data class WalletNavEvent(val fragmentName: String)
