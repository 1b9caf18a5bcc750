/*
 * Runs the account-deletion guide as pages in a ViewPager2 with swiping turned off, so the only
 * way between pages is swipeToNext and swipeToPrevious, called from page callbacks and from back.
 * The activity and its pages share one LogoffViewModel held in the activity's store. The activity
 * only observes the view model's toast and loading flags, and drives one lazily created
 * LoadingDialog from them. Moving forward past the last page, or backing out of it, signals logout
 * and opens the login screen.
 */
package com.pelmenex.my_module.logoff.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.pelmenex.data_link.eventbus.LogOutEventBus
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.login.activity.LoginActivityV2
import com.pelmenex.my_module.logoff.LogoffViewModel
import com.pelmenex.my_module.logoff.adapter.LogoffFragmentAdapter
import com.pelmenex.my_module.logoff.fragment.LogoffFragment1
import com.pelmenex.my_module.logoff.fragment.LogoffFragment2
import com.pelmenex.my_module.logoff.fragment.LogoffFragment3
import com.pelmenex.my_module.logoff.fragment.LogoffFragment4

/**
 * 注销账号引导页
 */
class LogoffActivity : BaseActivity() {

    private lateinit var mFragmentAdapter: LogoffFragmentAdapter
    private lateinit var mViewPager: ViewPager2

    private lateinit var mViewModel: LogoffViewModel

    private val mLoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pages the system recreates (e.g. on rotation) get the swipe-to-next listener as new ones do
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                LogoffFragment1::class.java.name -> LogoffFragment1.newInstance { swipeToNext() }
                LogoffFragment2::class.java.name -> LogoffFragment2.newInstance { swipeToNext() }
                LogoffFragment3::class.java.name -> LogoffFragment3.newInstance { swipeToNext() }
                LogoffFragment4::class.java.name -> LogoffFragment4.newInstance { swipeToNext() }
                else -> super.instantiate(classLoader, className)
            }
        }
        // The factory is installed before super.onCreate because that call restores saved
        // fragments. Otherwise those fragments would be built through the default constructor,
        // with no listener.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_module_activity_logoff)

        // NewInstanceFactory uses the no-arg constructor. Keyed to this activity's store, this is
        // the same instance the pages fetch through requireActivity().
        mViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(LogoffViewModel::class.java)

        initTitleBar()
        initViewPager()
        initObserver()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(getString(R.string.logoff_title))
        setTitleBackground(R.color.logoff_bg)
    }

    override fun back() {
        // 返回时切换到上一页
        swipeToPrevious()
    }

    private fun initViewPager() {
        mFragmentAdapter = LogoffFragmentAdapter(this).apply {
            // Gives the adapter the same forward callback that the fragment factory passes to
            // restored pages.
            setSwipeToNextListener {
                swipeToNext()
            }
        }

        mViewPager = findViewById(R.id.viewpager)
        // With swiping off, page changes happen only through swipeToNext and swipeToPrevious.
        mViewPager.isUserInputEnabled = false
        mViewPager.adapter = mFragmentAdapter
    }

    private fun initObserver() {
        mViewModel.toastLiveData.observe(this, {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            // Any toast from the view model also closes the loading dialog if it is open.
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        })

        mViewModel.showLoadingDialogLiveData.observe(this, {
            // Acts only when the requested state differs from the dialog's, so repeated true or
            // false values neither show the dialog twice nor dismiss a closed one.
            if (it && !mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            } else if (!it && mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        })
    }

    /**
     * 切换到下一页,由页面回调触发
     */
    private fun swipeToNext() {
        val currentItem = mViewPager.currentItem
        val itemCount = mFragmentAdapter.itemCount
        // With an itemCount of 4, currentItem 2 moves to 3, and a call made at 3 goes to login
        // instead.
        if (currentItem < itemCount - 1) {
            mViewPager.currentItem = currentItem + 1
        } else {
            // 已是最后一页，跳转登录页
            startLoginActivity()
        }
    }

    /**
     * 切换到上一页,由返回触发
     */
    private fun swipeToPrevious() {
        val currentItem = mViewPager.currentItem
        val itemCount = mFragmentAdapter.itemCount
        // Order matters: with a single page, index 0 is also the last, and finish wins over login.
        // On the last page, back goes to login rather than stepping back.
        if (currentItem == 0) {
            finish()
        } else if (currentItem == itemCount - 1) {
            // 最后一页返回时跳转登录页
            startLoginActivity()
        } else {
            mViewPager.currentItem = currentItem - 1
        }
    }

    private fun startLoginActivity() {
        // Logout is announced on the event bus before the login screen is started.
        LogOutEventBus.userLogOut()
        startActivity(Intent(this, LoginActivityV2::class.java))
    }

}
