/*
 * Handles the unbind button: it shows a warning dialog, and the confirm block asks the view model
 * to unbind the current wallet.
 */
package com.pelmenex.my_module.wallet.fragment

import android.view.View
import com.pelmenex.my_module.R

class WalletUnbindClickListener(private val walletFragment: WalletDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val msg = walletFragment.getString(R.string.wallet_unbind_warning)
        walletFragment.showAlertDialog(msg, UnbindBlock)
    }

    /**
     * The address and bind code are read when the block runs, not at click time. A null value is
     * passed as an empty string.
     */
    private val UnbindBlock: () -> Unit = {
        val walletAddress = walletFragment.mViewModel.walletAddress.value ?: ""
        val bindCode = walletFragment.mViewModel.bindCode.value ?: ""
        // 解绑
        walletFragment.mViewModel.unbindWallet(walletAddress, bindCode)
    }
}
