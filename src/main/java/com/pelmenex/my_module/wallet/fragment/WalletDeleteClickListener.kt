/*
 * Handles the delete button on the wallet details screen. If there is no address, it does nothing.
 * If a bind code is present, it shows an unbind notice with an empty confirm block. Otherwise it
 * asks for confirmation and then removes the address through the view model.
 */
package com.pelmenex.my_module.wallet.fragment

import android.view.View
import com.pelmenex.my_module.R

class WalletDeleteClickListener(private val walletFragment: WalletDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bindCode = walletFragment.mViewModel.bindCode.value
        val walletAddress = walletFragment.mViewModel.walletAddress.value
        if (walletAddress.isNullOrEmpty()) {
            // 钱包地址为空，不处理
            return
        }

        if (!bindCode.isNullOrEmpty()) {
            // 显示提示
            val msg = walletFragment.getString(R.string.wallet_unbind_tip)
            walletFragment.showAlertDialog(msg, UnbindTipBlock)

        } else {
            // 提示是否删除此钱包
            val msg = walletFragment.getString(R.string.wallet_delete_tip)
            // The address is captured when the dialog opens, not re-read when the user confirms.
            walletFragment.showAlertDialog(msg) { DeleteTipBlock(walletAddress) }
        }
    }


    private val UnbindTipBlock : () -> Unit = {
        // no-op
    }

    private val DeleteTipBlock: (String) -> Unit = { address ->
        walletFragment.mViewModel.removeWalletAddress(address)
    }


}
