/*
 * Hosts a ViewPager2 of report pages that the user cannot swipe. It changes page only by page
 * name, taken from the view model's currentFragment LiveData, and by a back stack of page indices.
 * When a band is connected it adds a floating measure button. A click sets asked and requests the
 * measurement state, and the EventBus reply either shows a warning toast or opens
 * MeasurementActivity. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaHistoryReportFragmentsAdapter
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaHistoryReportFragment
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BiaHistoryReportActivity : BaseActivity() {

    private lateinit var mViewModel: BiaHistoryReportViewModel
    private lateinit var mViewPager: ViewPager2
    private lateinit var mFragmentAdapter: BiaHistoryReportFragmentsAdapter
    /**
     * Holds the visited page indices with the current page at the head. swipeToNext pushes onto it
     * and swipeToPrevious pops from it.
     */
    private val mFragmentLinkList: LinkedList<Int> = LinkedList()
    /**
     * Only the measure button sets this flag, so state events that did not come from this screen's
     * click are ignored.
     */
    private var asked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_bia_history_report)
        mViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[BiaHistoryReportViewModel::class.java]
        EventBus.getDefault().register(this)
        initTitleBar()
        initViewPager()
        initMeasurementBtn()
        initObserver()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        if (!asked) return
        // The flag is cleared before acting, so each click handles at most one reply.
        asked = false
        // A running sync, or a measurement that is already on, shows the toast instead of starting
        // a new measurement.
        if (CommandOperation.isSync() || event.on) {
            Toast.makeText(
                this,
                getString(R.string.device_module_sync_now),
                Toast.LENGTH_LONG
            ).show()
        } else {
            startActivity(MeasurementActivity.newIntent(mContext, 9))
        }
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_history_report_title_bg))
    }

    private fun initViewPager() {
        mFragmentAdapter = BiaHistoryReportFragmentsAdapter(this)
        mViewPager = findViewById(R.id.viewpager)
        // Swiping is turned off so the pager never changes page without mFragmentLinkList changing
        // with it.
        mViewPager.isUserInputEnabled = false
        mViewPager.adapter = mFragmentAdapter
        swipeToNext(BiaHistoryReportFragment::class.java.simpleName)
    }

    private fun initObserver() {
        mViewModel.currentFragment.observe(this, { name -> swipeToNext(name) })
    }

    private fun initMeasurementBtn() {
        if (BluetoothOperation.isConnected() && BluetoothDeviceInfoProvider.isVYVOBand()) {
            val context: Context = this
            val btnMeasure: View =
                LayoutInflater.from(context).inflate(R.layout.sport_module_btn_measure, null, false)
            btnMeasure.setOnClickListener {
                asked = true
                CommandOperation.getMeasurementState()
            }
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val marginLeft: Int = DensityUtil.dip2px(context, 55f)
            // The top margin is the screen height minus dip2px of 70, which places the button that
            // far above the screen bottom. For example, if dip2px gives 210 on a 2000px screen,
            // the top margin is 1790px.
            val marginTop: Int = ScreenUtils.getScreenHeight() - DensityUtil.dip2px(context, 70f)
            val marginRight: Int = DensityUtil.dip2px(context, 55f)
            layoutParams.setMargins(marginLeft, marginTop, marginRight, 0)
            this.window.addContentView(btnMeasure, layoutParams)
        }
    }

    /**
     * Back first walks the page stack and closes the activity only when no earlier page remains.
     */
    override fun back() {
        swipeToPrevious()
    }

    private fun swipeToPrevious() {
        // Example: opening pages 0 then 3 gives [3, 0]. Back removes 3 and shows 0, and one more
        // back with a single entry left finishes the activity.
        if (mFragmentLinkList.size < 2) {
            finish()
        } else {
            mFragmentLinkList.removeFirst()
            val previous: Int = mFragmentLinkList.first
            mViewPager.currentItem = previous
        }
    }

    private fun swipeToNext(fragmentName: String) {
        val index: Int = mFragmentAdapter.fragments.indexOf(fragmentName)
        mViewPager.currentItem = index
        mFragmentLinkList.addFirst(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
