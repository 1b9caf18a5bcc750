/*
 * Shows one day's stress records for a chosen wearable as a list, a chart and a calendar whose
 * month markers come from the view model. onCreate sets up the view model and EventBus, then runs
 * view setup, listeners, initial loads and LiveData observers in that order. The list LiveData
 * feeds the adapter and, through showChartView, the chart LiveData. mDateUtil holds the selected
 * day and mDeviceName the selected device, and every showDataList call passes both. A measure
 * button, added only for a connected VYVOBand, asks the device for its measurement state, and the
 * EventBus reply decides whether MeasurementActivity opens.
 */
package com.pelmenex.sport_module.ui.stress.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.views.TitleBar
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityStressBinding
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import com.pelmenex.sport_module.ui.stress.adapter.StressAdapter
import com.pelmenex.sport_module.ui.stress.viewmodel.StressViewModel
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import com.pelmenex.sport_module.view.DevicePopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StressActivity : BaseActivity() {
    internal lateinit var mBinding: SportModuleActivityStressBinding
    private lateinit var mAdapter: StressAdapter
    internal lateinit var mViewModel: StressViewModel
    internal lateinit var mDateUtil: DateUtil

    //设备popWindow
    internal var mDeviceWindow: DevicePopupWindow? = null
    internal var mDeviceName: String = ""
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Set only by the measure button, so onEventMainThread acts on the one state event that
     * follows a click and ignores events it did not request.
     */
    private var asked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityStressBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)

        mDateUtil = DateUtil()

        mViewModel =
            ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
                StressViewModel::class.java
            )
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // initView creates mAdapter and mLoadingDialog before initObserver attaches observers that
        // use them. Values posted by initData still reach those observers, because LiveData
        // delivers its latest value once the activity becomes active.
        initView()
        initListener()
        initData()
        initObserver()
    }

    //get real time measurement event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        if (!asked) return
        // The flag is cleared before branching, so a second event without another click is
        // dropped.
        asked = false
        // MeasurementActivity opens only when no sync is running and the event reports on as
        // false. The same sync toast is shown in either of the other cases.
        if (!CommandOperation.isSync() && !event.on) {
            startActivity(MeasurementActivity.newIntent(this, 3))
        } else {
            Toast.makeText(
                this,
                getString(R.string.device_module_sync_now),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun initView() {
        initTitleBar()
        initRecyclerView()
        initCalendar()
        initMeasurementBtn()

        //测量频率  VYVOBand P1EM WatchLineSE
        if (BluetoothDeviceInfoProvider.isVYVOBand() || BluetoothDeviceInfoProvider.isP1EM() || BluetoothDeviceInfoProvider.isWatchLineSE()) {
            val settingLocal = DeviceUtils.localDeviceSetting()
            // The frequency is divided by 60 twice with integer division. For example, 1800 gives
            // 30 minutes and hour 0, so the minute text is shown, while 5400 gives hour 1 and the
            // extra 30 minutes are dropped.
            val minute = settingLocal.getFrequency() / 60
            val hour = minute / 60
            mBinding.tvStressMeasurementFrequency.visibility = View.VISIBLE
            mBinding.tvStressMeasurementFrequency.text =
                if (hour == 0) getString(R.string.measurement_frequency_minute, minute) else getString(R.string.measurement_frequency_hour,hour)
        }

        // This must exist before initObserver, because the loading observer calls show and dismiss
        // on it.
        mLoadingDialog = LoadingDialog(this)
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.stress_title_bar_text_1)
        setTitleBarBG(resources.getColor(R.color.stress_bg_primary))
        setLeftBackTo()
        titleBar.addAction(object : TitleBar.ImageAction(R.drawable.share_icon) {
            override fun performAction(view: View) {
                // The share action captures the nested scroll view, which holds the page content.
                ScreenLongShareUtils.shareScreenView(this@StressActivity, mBinding.nestedScrollView)
            }

        })
    }

    private fun initRecyclerView() {
        mAdapter = StressAdapter(R.layout.sport_module_adapter_stress)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initMeasurementBtn() {
        if (BluetoothOperation.isConnected() && BluetoothDeviceInfoProvider.isVYVOBand()) {
            // The view is inflated with no parent, so its layout params are supplied below instead
            // of coming from XML.
            val view = LayoutInflater.from(this).inflate(R.layout.sport_module_btn_measure, null, false)
            view?.setOnClickListener {
                asked = true
                CommandOperation.getMeasurementState()
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A top margin of screen height minus 70dp pushes the button near the bottom edge,
            // with 55dp on each side.
            params.setMargins(
                DensityUtil.dip2px(this, 55f),
                ScreenUtils.getScreenHeight() - DensityUtil.dip2px(this, 70f),
                DensityUtil.dip2px(this, 55f),
                0
            )
            // addContentView lays the button over the existing content. Connection state is
            // checked only here, so a later connect or disconnect does not add or remove the
            // button.
            window.addContentView(view, params)
        }
    }

    private fun initListener() {
        mBinding.ivInformation.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    StressInfoActivity::class.java
                )
            )
        }
        mBinding.tvCalendar.setOnClickListener {
            CalendarShowHandler.getInstance().showCalendar(it);
        }

        mBinding.tvDeviceName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // The popup is built once on first tap. Its listener maps the chosen item to the
                // bound device name for the current UID, updates the label and reloads the list
                // for the selected day.
                if (mDeviceWindow == null) {
                    mDeviceWindow = DevicePopupWindow(mContext)
                    mDeviceWindow?.setDeviceSelectListener {
                        mDeviceName = DeviceUtils.getUserBindingDeviceName(
                            UserConfig.getInstance().getNewUID(),
                            it
                        )
                        mBinding.tvDeviceName.text = mDeviceName
                        mViewModel.showDataList(mDateUtil.getY_M_D(), mDeviceName)
                    }
                }
                val userBindingRecord =
                    DeviceUtils.getUserBindingRecord(UserConfig.getInstance().getNewUID())
                // The current mDeviceName is passed along with the user's binding records when the
                // popup is shown.
                mDeviceWindow?.showAsDropDown(view, userBindingRecord, mDeviceName)
            }

        })
    }

    private fun initData() {
        // The starting device comes from UserConfig. Markers load for the current year and month,
        // and the list loads for today's date.
        mDeviceName = UserConfig.getInstance().getDevice()
        mViewModel.showPoint(mDateUtil.getYear(), mDateUtil.getMonth())
        mViewModel.showDataList(mDateUtil.getY_M_D(), mDeviceName)
    }

    private fun initObserver() {
        mViewModel.showLoadingDialogLiveData.observe(this, Observer {
            if (it) mLoadingDialog.show()
            else mLoadingDialog.dismiss()
        })

        mViewModel.pointByStressLiveData.observe(this,
            Observer<Map<String, HistoryCalendar.ShowLeveTag>> {
                CalendarShowHandler.getInstance().updateDataPoints(it)
            })

        // Each new list replaces the adapter data and triggers a chart rebuild. The device label
        // takes the first record's deviceName, and an empty list leaves the previous label in
        // place.
        mViewModel.dataListLiveData.observe(this, Observer { list ->
            mAdapter.setNewData(list)
            //当日表格显示 表格
            mViewModel.showChartView(list)
            if (list.isNotEmpty()) {
                //手表设备名
                mBinding.tvDeviceName.text = list[0].deviceName
            }
        })

        mViewModel.chartLiveData.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                // maxBy cannot return null on a non-empty list, so the !! holds here. toInt
                // truncates the value, so a highest y of 67.8 is passed to the chart as 67.
                var max = list.maxBy { it.y }
                mBinding.stressChart.setData(list, max!!.y.toInt())
            } else {
                // Values are cleared only when the chart already holds data, so an empty first
                // load leaves the chart untouched.
                if (mBinding.stressChart.data != null) {
                    mBinding.stressChart.clearValues()
                }
            }
        })
    }


    private fun initCalendar() {
        //显示时间
        CalendarShowHandler.getInstance().setRoundColor(Color.parseColor("#D4572E"));
        CalendarShowHandler.getInstance()
            .setCallBack(object : CalendarShowHandler.CallBack {

                override fun onResult(year: Int, month: Int, day: Int) {
                    val oldDate = mDateUtil
                    val currentDate = DateUtil(year, month, day)

                    //点击相同的日期 不处理
                    if (oldDate.isSameDay(currentDate.timestamp, false)) {
                        return
                    }
                    //跨月
                    if (!oldDate.isSameMonth(month, year)) {
                        mViewModel.showPoint(year, month)
                    }

                    //更新日期
                    mDateUtil = currentDate

                    if (mDateUtil.isToday()) mBinding.tvCalendar.text =
                        getString(R.string.stress_today)
                    else {
                        mBinding.tvCalendar.text = mDateUtil.getY_M_D()
                    }
                    mViewModel.showDataList(mDateUtil.getY_M_D(), mDeviceName)
                }
            })
        CalendarShowHandler.getInstance()
            .setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
                // The arrow buttons only change the month on view, so they reload markers and
                // leave the selected day's list unchanged.
                override fun onRightClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }

                override fun onLeftClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The shared handler is reset after this screen installed its callbacks on it in
        // initCalendar.
        CalendarShowHandler.getInstance().reset()
    }
}
