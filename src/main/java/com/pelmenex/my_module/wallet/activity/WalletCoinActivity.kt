/*
 * Shows the wallet's coin balance and the latest day's block and token figures, loaded through
 * WalletViewModel. Placeholder dashes are set first, and the blocks observer overwrites them once
 * reward data arrives; a null reward_info or an empty daily list leaves the dashes in place.
 */
package com.pelmenex.my_module.wallet.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory

import com.pelmenex.data_link.BlocksBean
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityWalletCoinBinding
import com.pelmenex.my_module.wallet.WalletViewModel

class WalletCoinActivity : BaseActivity() {

    private lateinit var mBinding: MyModuleActivityWalletCoinBinding
    private lateinit var mViewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityWalletCoinBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(viewModelStore, NewInstanceFactory()).get(WalletViewModel::class.java)
        initTitleBar()
        initView()
        initObserver()
        initData()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(R.string.wallet_coin_title)
    }

    private fun initView() {
        mBinding.tvCoinSum.text = "--"
        // The dash placeholder is formatted into the same string resources the observer later
        // fills, so the labels appear before any data loads.
        mBinding.tvLastBlock.text = getString(R.string.wallet_coin_text_2, "--")
        mBinding.tvLastToken.text = getString(R.string.wallet_coin_text_3, "--")
    }

    private fun initObserver() {
        mViewModel.loading.observe(this, { b ->
            if (b) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        mViewModel.walletBlocks.observe(this, { it: BlocksBean ->
            it.reward_info?.let {
                val num = it.vsc_balance
                // Values are truncated, not rounded, to one decimal, and scaled to K or M at a
                // thousand or a million: 1234.56 gives 1234.56/1000*10 = 12.3, toInt 12, so 1.2K;
                // 999.99 gives 9999 tenths, so 999.9.
                var numString = String.format("%.1f", ((num * 10).toInt()) / 10.0f)
                if (num >= 1000.0f && num < 1_000_000f) {
                    numString = String.format("%.1fK", ((num / 1_000.0f * 10).toInt()) / 10.0f)
                } else if (num >= 1_000_000f) {
                    numString = String.format("%.1fM", ((num / 1_000_000.0f * 10).toInt()) / 10.0f)
                }
                mBinding.tvCoinSum.text = numString

                val daily_measures = it.daily_measures
                if (daily_measures.isNotEmpty()) {
                    // Only the last entry of daily_measures is shown, with blocks and tokens cut
                    // to two decimals, e.g. 3.14159*100 = 314.159, toInt 314, then 3.14.
                    val bean = daily_measures.last()
                    mBinding.tvLastBlock.text = getString(R.string.wallet_coin_text_2, ((bean.blocks * 100).toInt() / 100.0f).toString())
                    mBinding.tvLastToken.text = getString(R.string.wallet_coin_text_3, ((bean.tokens * 100).toInt() / 100.0f).toString())
                }
            }
        })
    }

    private fun initData() {
        mViewModel.getWalletCoin()
    }
}
