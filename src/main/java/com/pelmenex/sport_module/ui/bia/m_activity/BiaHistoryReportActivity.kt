package com.pelmenex.sport_module.ui.bia.m_activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaHistoryReportFragmentsAdapter
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaHistoryReportFragment
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel
import com.pelmenex.sport_module.ui.measurement.MeasureButton

import java.util.LinkedList

class BiaHistoryReportActivity : BaseActivity() {

    private lateinit var mViewModel: BiaHistoryReportViewModel
    private lateinit var mViewPager: ViewPager2
    private lateinit var mFragmentAdapter: BiaHistoryReportFragmentsAdapter
    /**
     * Back stack of page indices with the newest at the head. The head is always the page being
     * shown.
     */
    private val mFragmentLinkList: LinkedList<Int> = LinkedList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_bia_history_report)
        mViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[BiaHistoryReportViewModel::class.java]
        initTitleBar()
        initViewPager()
        MeasureButton(this, 9)
        initObserver()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_history_report_title_bg))
    }

    private fun initViewPager() {
        mFragmentAdapter = BiaHistoryReportFragmentsAdapter(this)
        mViewPager = findViewById(R.id.viewpager)
        // Swiping is disabled, so pages change only through swipeToNext and swipeToPrevious, which
        // keeps the stack in step with the pager.
        mViewPager.isUserInputEnabled = false
        mViewPager.adapter = mFragmentAdapter
        // Pushes the first page, so the stack holds one entry and a back press from it finishes
        // the activity.
        swipeToNext(BiaHistoryReportFragment::class.java.simpleName)
    }

    private fun initObserver() {
        mViewModel.currentFragment.observe(this, { name -> swipeToNext(name) })
    }

    /**
     * Back steps to the previous page instead of closing the screen.
     */
    override fun back() {
        swipeToPrevious()
    }

    private fun swipeToPrevious() {
        if (mFragmentLinkList.size < 2) {
            finish()
        } else {
            // Drops the current page. The new head is left in place because it becomes the current
            // page.
            mFragmentLinkList.removeFirst()
            val previous: Int = mFragmentLinkList.first
            mViewPager.currentItem = previous
        }
    }

    private fun swipeToNext(fragmentName: String) {
        val index: Int = mFragmentAdapter.fragments.indexOf(fragmentName)
        mViewPager.currentItem = index
        // No check for repeats, so visiting a page again pushes it again.
        mFragmentLinkList.addFirst(index)
    }
}
