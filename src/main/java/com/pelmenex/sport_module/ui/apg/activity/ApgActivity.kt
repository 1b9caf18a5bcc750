/*
 * Shows a day's APG readings for the chosen bound device, together with a calendar, a device
 * picker, a subscription badge and, on a connected band of one type, a floating measure button.
 * onCreate builds the views, wires the listeners, asks ApgViewModel for the first data and then
 * observes its LiveData, whose lists go to updateUI. The selected day lives in mDateUtil and the
 * device in mDeviceName, and every reload passes both to showDataList. A measure tap sets asked,
 * so that only the next RealtimeMeasurementStateEvent from the EventBus opens MeasurementActivity
 * or shows a sync toast.
 */
package com.pelmenex.sport_module.ui.apg.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.data_link.apg.ApgErrorData
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityApgBinding
import com.pelmenex.sport_module.ui.apg.adapter.ApgAdapter
import com.pelmenex.sport_module.ui.apg.viewmodel.ApgViewModel
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import com.pelmenex.sport_module.view.DevicePopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApgActivity : BaseActivity() {
    private lateinit var mBinding: SportModuleActivityApgBinding
    private lateinit var mViewModel: ApgViewModel
    private lateinit var mAdapter: ApgAdapter
    /**
     * Holds the selected day, starting at the date DateUtil() gives; the calendar callback
     * replaces it and showDataList reads its y_M_D string.
     */
    private lateinit var mDateUtil: DateUtil
    /**
     * Empty until initData fills it from UserConfig; the device picker overwrites it with the
     * bound device name for the chosen alias.
     */
    var mDeviceName = ""
    private var isSharing = false
    var mDeviceWindow: DevicePopupWindow? = null
    /**
     * Set only by the measure button, so that state events this screen did not ask for are
     * ignored.
     */
    private var asked = false
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityApgBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        mDateUtil = DateUtil()
        mViewModel = ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory())[ApgViewModel::class.java]
        // Registered before any state request can be sent, and unregistered in onDestroy so the
        // bus does not keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)
        // initView must run before initListeners, because initRecyclerView creates mAdapter and
        // initListeners attaches a click listener to it; a lateinit read before that would throw.
        initView()
        initListeners()
        initData()
        // Observing after initData has started the loads still shows their results, since LiveData
        // hands its latest value to a new active observer.
        initObserver()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        // Clearing the flag first means each button tap is answered by one event at most.
        if (!asked) return
        asked = false
        // Opens the measurement screen only when CommandOperation reports no sync and the event's
        // on flag is false; in every other case the user gets the sync toast.
        if (!CommandOperation.isSync() && !event.on) {
            startActivity(
                MeasurementActivity.newIntent(
                    mContext,
                    8
                )
            )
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
        mLoadingDialog = LoadingDialog(this)
        initRecyclerView()
        initCalendar()
        initMeasurementBtn()
        showSubscription()
    }

    private fun initListeners() {
        mBinding.ivIntroduction.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ApgInfoActivity::class.java
                )
            )
        }
        mBinding.tvCalendar.setOnClickListener { v -> CalendarShowHandler.getInstance().showCalendar(v) }
        // Rows built as ApgErrorData by updateUI are not ApgData, so tapping them opens nothing.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            if (adapter.getItem(i) is ApgData) {
                val data: ApgData = adapter.getItem(i) as ApgData
                val intent = Intent(this, ApgHistoryActivity::class.java)
                intent.putExtra("APG_DATA", data)
                startActivity(intent)
            }
        }
        // The popup is created once on the first tap, and its select listener is set at that time
        // only; each later tap reloads the binding record list and passes the current name so the
        // popup can mark it.
        mBinding.tvModel.setOnClickListener { v ->
            if (mDeviceWindow == null) {
                mDeviceWindow = DevicePopupWindow(mContext)
                mDeviceWindow?.setDeviceSelectListener { deviceAlias ->
                    val deviceName = DeviceUtils.getUserBindingDeviceName(
                        UserConfig.getInstance().newUID,
                        deviceAlias
                    )
                    mDeviceName = deviceName
                    mBinding.tvModel.text = mDeviceName
                    // A new device reloads the list for the day already selected, not for today.
                    mViewModel.showDataList(mDateUtil.y_M_D, mDeviceName)
                }
            }
            val list =
                DeviceUtils.getUserBindingRecord(UserConfig.getInstance().newUID)
            mDeviceWindow?.showAsDropDown(v, list, mDeviceName)
        }
    }

    private fun initData() {
        mDeviceName = UserConfig.getInstance().getDevice()
        mBinding.tvModel.text = mDeviceName
        // Calendar dots load for the current month and the list loads for today, both using the
        // device from UserConfig.
        mViewModel.showPoint(mDateUtil.year, mDateUtil.month)
        mViewModel.showDataList(mDateUtil.y_M_D, mDeviceName)
    }

    private fun initObserver() {
        mViewModel.showLoadingDialogLiveData.observe(this) { show ->
            if (show) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        }
        mViewModel.calendarPointLiveData.observe(this) { points -> CalendarShowHandler.getInstance().updateDataPoints(points) }
        mViewModel.dataListLiveData.observe(this) { updateUI(it) }
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.apg_title_bar_text_1)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.apg_toolbar_bg))
        setRightImg(R.mipmap.share) {
            if (isSharing) {
                return@setRightImg
            }
            isSharing = true
            // The flag is cleared as soon as shareScreenView returns.
            ScreenLongShareUtils.shareScreenView(this, mBinding.srollView)
            isSharing = false
        }
    }

    private fun initRecyclerView() {
        mAdapter = ApgAdapter(mutableListOf())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off because the list sits inside the scroll view that is shared as a
        // long screenshot.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initCalendar() {
        CalendarShowHandler.getInstance().setRoundColor(Color.parseColor("#D4572E"))
        // CalendarShowHandler is a shared singleton, so these callbacks keep pointing at this
        // activity until reset() in onDestroy clears them.
        CalendarShowHandler.getInstance()
            .setCallBack(object : CalendarShowHandler.CallBack {
                override fun onResult(year: Int, month: Int, day: Int) {
                    val newDate = DateUtil(year, month, day)
                    val dateTS = newDate.timestamp
                    // Picking the day already selected returns here, so no extra load request goes
                    // to the view model.
                    if (mDateUtil.isSameDay(dateTS, false)) {
                        return
                    }
                    mDateUtil = newDate
                    if (mDateUtil.isToday) {
                        mBinding.tvCalendar.text = getString(R.string.apg_today)
                    } else {
                        mBinding.tvCalendar.text = mDateUtil.y_M_D
                    }
                    mViewModel.showDataList(mDateUtil.y_M_D, mDeviceName)
                }
            })
        CalendarShowHandler.getInstance()
            .setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
                // Both arrows only reload the dots for the month now shown; the selected day and
                // the list stay as they are.
                override fun onLeftClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }

                override fun onRightClick(year: Int, month: Int) {
                    mViewModel.showPoint(year, month)
                }
            })
    }

    private fun initMeasurementBtn() {
        //判断band是否连接
        val isConnected = BluetoothOperation.isConnected();
        // The button is added only if the band is connected when the screen is created; a later
        // connection does not add it.
        if (!isConnected){
            return
        }
        val isVYVOBand = BluetoothDeviceInfoProvider.isVYVOBand()
        if (isVYVOBand){
            val btnMeasure = LayoutInflater.from(this).inflate(R.layout.sport_module_btn_measure, null, false)
            btnMeasure.setOnClickListener {
                asked = true
                CommandOperation.getMeasurementState()
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The top margin is the screen height minus 70dp, which puts the full-width button
            // near the bottom, inset 55dp on each side. For example, with 55dp and 70dp converting
            // to 165 and 210 pixels on a 1920-pixel-tall screen, the top margin is 1710.
            params.setMargins(DensityUtil.dip2px(this,55f),ScreenUtils.getScreenHeight()- DensityUtil.dip2px(this,70f),DensityUtil.dip2px(this,55f),0)
            // addContentView lays the button over the activity's existing content instead of
            // placing it inside the binding's layout.
            this.window.addContentView(btnMeasure,params)
        }
    }

    private fun showSubscription() {
        val uid = UserConfig.getInstance().getNewUID()
        val subscriptionState =
            UserSubscriptionManager.getSubscriptionState(uid)
        val expirationTime = UserSubscriptionManager.getSubscriptionExpirationTime(
            UserConfig.getInstance().getNewUID()
        )
        var expirationTimeStr = ""
        // A zero expiration time leaves the date text empty; only the EXPIRING message uses it.
        if (expirationTime != 0L) {
            expirationTimeStr =
                DateUtil(expirationTime, true).getY_M_D()
        }
        // A state that matches none of these four branches leaves the icon and tip as the layout
        // defines them.
        if (subscriptionState == SubscriptionEnum.INACTIVE) {
            //没有订阅
            mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_grey)
            mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_not_subscribed)
            mBinding.tvSubscriptionTip.setTextColor(ContextCompat.getColor(this, R.color.bia_line))
        } else if (subscriptionState == SubscriptionEnum.ACTIVE) {
            //已订阅
            mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_green)
            mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_active)
            mBinding.tvSubscriptionTip.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.bia_history_report_device_name
                )
            )
        } else if (subscriptionState == SubscriptionEnum.EXPIRING) {
            //即将过期
            mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_yellow)
            mBinding.tvSubscriptionTip.text =
                getString(R.string.bia_subscription_expiring, expirationTimeStr)
            mBinding.tvSubscriptionTip.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.bia_history_report_expiring
                )
            )
        } else if (subscriptionState == SubscriptionEnum.EXPIRED) {
            //已过期
            mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_red)
            mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_expired)
            mBinding.tvSubscriptionTip.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.bia_history_report_circle
                )
            )
        }
    }

    private fun updateUI(it: List<ApgData>) {
        // Convert to MultiItemEntity
        val multiItems: MutableList<MultiItemEntity> = mutableListOf()
        // Each item is expected to have a value that parses as a float and a measureTime. A
        // reading of exactly 0, such as "0" or "0.0", is shown as an error row that keeps only its
        // time, and every other reading is kept as it is.
        for (data in it) {
            if (data.value!!.toFloat() == 0F) {
                multiItems.add(ApgErrorData(data.measureTime!!))
            } else {
                multiItems.add(data)
            }
        }
        mAdapter.setNewData(multiItems)
        if (it.isNotEmpty()) {
            // The slider and the latest-time text use the first item of the original list, even
            // when that item was shown as an error row and its value is 0.
            mBinding.apgSlider.setValue(it.get(0).value!!.toFloat())
            mBinding.tvLatestTime.text = getString(
                R.string.apg_text_2,
                it.get(0).measureTime
            )
        } else {
            // An empty day sets the slider to 0 and shows the no-data text.
            mBinding.apgSlider.setValue(0F)
            mBinding.tvLatestTime.text = getString(R.string.apg_no_data_today)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the calendar state and callbacks set in initCalendar from the shared handler, so
        // that they do not outlive this screen.
        CalendarShowHandler.getInstance().reset();
    }

}
