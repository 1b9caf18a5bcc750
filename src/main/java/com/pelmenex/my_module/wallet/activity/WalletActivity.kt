/*
 * Hosts the wallet flow in one fragment container, choosing the first screen from the view model
 * and switching screens in response to EventBus messages. On creation it loads the wallet address
 * through WalletViewModel, and the first guide value then adds either the address-binding fragment
 * or the details fragment. WalletNavEvent swaps the container by fragment class name and
 * WalletChangedEvent reloads the address, but only while the activity is started, since it
 * registers with EventBus in onStart and unregisters in onStop.
 */
package com.pelmenex.my_module.wallet.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory

import com.blankj.utilcode.util.FragmentUtils
import com.pelmenex.lib_common.toast.CustomToast
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityWalletBinding
import com.pelmenex.my_module.wallet.WalletViewModel
import com.pelmenex.my_module.wallet.event.WalletChangedEvent
import com.pelmenex.my_module.wallet.event.WalletNavEvent
import com.pelmenex.my_module.wallet.fragment.BindCodeFragment
import com.pelmenex.my_module.wallet.fragment.WalletAddressFragment
import com.pelmenex.my_module.wallet.fragment.WalletDetailsFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletActivity : BaseActivity() {

    private lateinit var mViewModel: WalletViewModel

    private lateinit var mBinding: MyModuleActivityWalletBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WalletNavEvent) {
        val fragmentName = event.fragmentName
        if (fragmentName == WalletAddressFragment::class.java.simpleName) {
            showFragment(WalletAddressFragment.newInstance())
        } else if (fragmentName == BindCodeFragment::class.java.simpleName) {
            showFragment(BindCodeFragment.newInstance())
        } else if (fragmentName == WalletDetailsFragment::class.java.simpleName) {
            showFragment(WalletDetailsFragment.newInstance())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WalletChangedEvent) {
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityWalletBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mViewModel = ViewModelProvider(viewModelStore, NewInstanceFactory()).get(
            WalletViewModel::class.java)
        // Loading starts before the observers are attached; because LiveData hands its latest
        // value to a new observer, a result that arrives first is still delivered.
        initData()
        initTitleBar()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(R.string.wallet_title)
    }

    private fun initObserver() {
        mViewModel.loading.observe(this, { b ->
            if (b) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        mViewModel.error.observe(this, { s ->
            CustomToast.makeText(this, s)
        })
        mViewModel.guide.observe(this, { b ->
            if (supportFragmentManager.findFragmentById(R.id.frame_layout) != null) {
                // A fragment restored after a configuration change is kept as it is.
            } else if (b) {
                startBindingGuide()
            } else {
                showWalletDetails()
            }
            // 只接受一次
            mViewModel.guide.removeObservers(this)
        })
    }

    private fun initData() {
        mViewModel.getWalletAddress_2()
    }

    private fun startBindingGuide() {
        FragmentUtils.add(supportFragmentManager, WalletAddressFragment.newInstance(), R.id.frame_layout)
    }

    private fun showWalletDetails() {
        FragmentUtils.add(supportFragmentManager, WalletDetailsFragment.newInstance(), R.id.frame_layout)
    }

    private fun showFragment(target: Fragment) {
        // Replace rather than add, so the old screen is removed; the false flag keeps it off the
        // back stack.
        FragmentUtils.replace(supportFragmentManager, target, R.id.frame_layout, false, R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    }
}
