/*
 * Shows the notifications for one chosen day, with a calendar to pick the day and dots on days
 * that have data. onCreate cancels the app's posted notifications, then sets up the title,
 * calendar, list, click listener and observers before the first load. Changing the day reloads
 * only when the new date differs from the current one, and each load also asks for read-state
 * updates. The calendar is a shared singleton, so its state is saved on create and restored on
 * destroy.
 */
package com.pelmenex.sport_module.ui.guardian

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NotificationUtils
import com.pelmenex.data_link.guardian.TB_guardian_notification
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityGuardianNotificationBinding
import com.pelmenex.sport_module.ui.guardian.adapter.GuardianNotificationAdapter
import com.pelmenex.sport_module.ui.guardian.viewmodel.GuardianNotificationViewModel
import com.pelmenex.sport_module.view.TrainningRcyItemDecoration

class GuardianNotificationActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivityGuardianNotificationBinding
    private lateinit var mViewModel: GuardianNotificationViewModel

    private lateinit var mAdapter: GuardianNotificationAdapter

    /**
     * The currently selected day. Every load and the same-day check read from it.
     */
    private lateinit var mDateUtil: DateUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityGuardianNotificationBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[GuardianNotificationViewModel::class.java]
        mDateUtil = DateUtil()
        // Clears the notifications this app has posted in the system tray.
        NotificationUtils.cancelAll()
        initTitleBar()
        initCalendar()
        // The adapter must exist before initObserver, because the observers use the lateinit
        // mAdapter.
        initRecyclerView()
        initListener()
        initObserver()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads for the day already selected rather than resetting the date.
        initData()
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.guardian_notification_title)
        setLeftBackTo()

        //toolbar背景颜色
        setTitleBarBG(resources.getColor(R.color.guardian_notification_bg))
    }

    private fun initCalendar() {
        // Saves the singleton's current settings before this screen changes its color and
        // callbacks, and onDestroy restores them.
        CalendarShowHandler.getInstance().save()
        CalendarShowHandler.getInstance().apply {
            setRoundColor(Color.parseColor("#D4572E"))
            setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
                // Paging months only requests the dots for the new month. The selected day and the
                // list do not change.
                override fun onLeftClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }

                override fun onRightClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }


            })
            setCallBack(object : CalendarShowHandler.CallBack {
                override fun onResult(year: Int, month: Int, calendarDay: Int) {
                    val newDateUtil = DateUtil(year, month, calendarDay)

                    //比较日期,是否需要刷新
                    val same = mDateUtil.isSameDay(newDateUtil.timestamp, false)
                    // Picking the day already shown skips the label update and the reload.
                    if (same) return

                    mDateUtil = newDateUtil

                    if (mDateUtil.isToday) {
                        mBinding.tvCalendar.text = getString(R.string.apg_today)
                    } else {
                        mBinding.tvCalendar.text = mDateUtil.y_M_D
                    }

                    //查询守护数据
                    initData()
                }
            })
        }
    }

    private fun initRecyclerView() {
        mAdapter = GuardianNotificationAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(TrainningRcyItemDecoration(ConvertUtils.dp2px(20f)))
            adapter = mAdapter
        }
    }

    private fun initListener() {
        mBinding.tvCalendar.run {
            setOnClickListener {
                // Inside run, this refers to the calendar TextView, so the calendar opens from
                // that view.
                CalendarShowHandler.getInstance().showCalendar(this)
            }
        }
    }

    private fun initObserver() {
        //获取日历点
        mViewModel.calendarPoint.observe(this, Observer {
            CalendarShowHandler.getInstance().updateDataPoints(it)
        })
        //获取守护数据列表
        mViewModel.guardianNotificationList.observe(this, object : Observer<List<TB_guardian_notification?>> {
            override fun onChanged(t: List<TB_guardian_notification?>?) {
                // A null value is ignored and leaves the list as it was. An empty list shows the
                // no-data text and also clears the adapter.
                t?.let { list ->
                    if (list.isNullOrEmpty()) {
                        mBinding.tvNoData.visibility= View.VISIBLE
                    }else{
                        mBinding.tvNoData.visibility= View.GONE
                    }
                    mAdapter.setNewData(list)
                }
            }
        })
        //读取了哪一条数据
        mViewModel.readPosition.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                if (integer!=null) {
                    // An index within the list refreshes just that row. For example, with 5 items,
                    // a value of 3 refreshes row 3, while 7 is ignored unless it equals
                    // Int.MAX_VALUE.
                    if(integer in 0 until mAdapter.data.size){
                        mAdapter.notifyItemChanged(integer)
                    }

                    // Int.MAX_VALUE refreshes every row.
                    if(integer==Int.MAX_VALUE){
                        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size)
                    }
                }
            }
        })
    }

    private fun initData() {
        //获取守护数据
        val year = mDateUtil.year
        val month = mDateUtil.month
        val date = mDateUtil.day
        // Requests the list for the selected day, the dots for its month, and then marks all
        // notifications as read.
        mViewModel.getGuardianNotificationList(year, month, date)

        //设置日历点
        val year2 = mDateUtil.year
        val month2 = mDateUtil.month
        mViewModel.showPoint(year2, month2)

        //设置已读
        mViewModel.readAllGuardianNotification()
    }

    override fun onDestroy() {
        // Restores the shared calendar settings before the activity is torn down, so other screens
        // get back the state saved in initCalendar.
        CalendarShowHandler.getInstance().restore();//恢复
        super.onDestroy()
    }


}
