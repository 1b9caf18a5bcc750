/*
 * Shows one day of temperature readings as a chart with average, high and low values, a date
 * picker with marked days, a device picker and, for some devices, a live-measurement button. On
 * creation the activity builds its views and asks TemperPresenter for data; the presenter answers
 * through showData, showTemperDetail and showCalendarPoint. The selected day lives in the shared
 * dateUtil and the selected device in mDeviceName, and every reload passes both. The measurement
 * button sets asked and queries the device; the reply arrives as an EventBus event on the main
 * thread.
 */
package com.pelmenex.sport_module.ui.temper.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.lib_common.views.chartView.TempView
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivityTemperBinding
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import com.pelmenex.sport_module.ui.temper.mvp.contract.TemperContract
import com.pelmenex.sport_module.ui.temper.mvp.presenter.TemperPresenter
import com.pelmenex.sport_module.ui.temper.mvp.presenter.isCentigrade as presenterIsCentigrade
import com.pelmenex.sport_module.view.DevicePopupWindow
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException
import java.util.HashMap

class TemperActivity : BaseActivity(), TemperContract.TemperBaseView {

    private var mBinding: ActivityTemperBinding? = null

    /**
     * Lazy, so the unit is read once, on first use, and reused for the whole life of this
     * activity.
     */
    private val isCentigradeFlag: Boolean by lazy { presenterIsCentigrade() }
    private val centigradeLabel: String by lazy { getString(R.string.sport_module_centigrade) }
    private val fahrenheitLabel: String by lazy { getString(R.string.sport_module_fahrenheit) }

    private lateinit var temperViewModel: TemperViewModel
    private var dateUtil: DateUtil? = null
    private lateinit var presenter: TemperPresenter
    var mDeviceName = ""
    var mDeviceWindow: DevicePopupWindow? = null
    /**
     * Set only by a tap on the measurement button and cleared by the event handler, so each tap
     * gives at most one toast or launch and state events with no tap are ignored.
     */
    private var asked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTemperBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        dateUtil = DateUtil()

        // Registered here and unregistered in onDestroy, so state events reach this activity only
        // while it exists.
        EventBus.getDefault().register(this)
        presenter = TemperPresenter(this)
        initView()
        initData()
    }

    /**
     * 测量状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(realtimeMeasurementStateEvent: RealtimeMeasurementStateEvent) {
        if (!asked) return
        asked = false
        // A running sync, or a measurement the device already reports as on, blocks a new one with
        // a toast; otherwise MeasurementActivity opens with 10.
        if (CommandOperation.isSync() || realtimeMeasurementStateEvent.on) {
            Toast.makeText(this, getString(R.string.device_module_sync_now), Toast.LENGTH_LONG).show()
        } else {
            startActivity(MeasurementActivity.newIntent(this, 10))
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.color_FF595CA6)
        setToolBarTitle(resources.getString(R.string.sport_module_temper))
        setNeedBack(true)
        setToolBarColor(R.color.color_FF595CA6)
    }

    private fun initView() {
        // Placeholders stay until the chart reports a selected point.
        mBinding!!.mtText.setTvTime("00:00")
        mBinding!!.mtText.setTvTemper("0.0")
        mBinding!!.tvUnit.text = if (isCentigrade()) getCentigrade() else getFahrenheit()
        mBinding!!.mtText.setTvTemperUnit(if (isCentigrade()) getCentigrade() else getFahrenheit())
        // The frequency line appears only for these three device flags and stays in its layout
        // state otherwise.
        if (BluetoothDeviceInfoProvider.isVYVOBand || BluetoothDeviceInfoProvider.isP1EM || BluetoothDeviceInfoProvider.isWatchLineSE) {
            mBinding!!.tvTemperMeasurementFrequency.visibility = View.VISIBLE
            mBinding!!.tvTemperMeasurementFrequency.text = getString(R.string.measurement_frequency_minute, 10)
        }
        mBinding!!.tvCalendar.setOnClickListener { view ->
            CalendarShowHandler.getInstance().showCalendar(view)
            // Markers are requested for the year and month of the day currently held in dateUtil,
            // not of today.
            presenter.getCalendarPoint(dateUtil!!.getYear(), dateUtil!!.getMonth())
        }

        var syncTime = resources.getString(R.string.sport_module_sleep_sync_time)
        // Formatting with an empty argument gives the same text the calendar callback restores
        // when today is picked.
        syncTime = String.format(syncTime, "")
        mBinding!!.tvCalendar.text = syncTime
        temperViewModel = ViewModelProvider(this).get(TemperViewModel::class.java)
        mBinding!!.tempView.setOnChangeTemperListener(object : TempView.OnChangeTemperListener {
            override fun onTemperValue(entity: ChartEntity) {
                // A zero timestamp or zero value counts as no reading and resets the text to
                // placeholders, so a reading of exactly 0 shows the same way.
                if (entity.timestamp == 0L || entity.value == 0F) {
                    mBinding!!.mtText.setTvTime("00:00")
                    mBinding!!.mtText.setTvTemper("0.0")
                } else {
                    dateUtil!!.setUnixTimestamp(entity.timestamp)

                    mBinding!!.mtText.setTvTime(dateUtil!!.getHHmmDate())
                    mBinding!!.mtText.setTvTemper(entity.value.toString())
                    mBinding!!.mtText.setTvTemperUnit(if (isCentigrade()) getCentigrade() else getFahrenheit())
                }
            }
        })
        mBinding!!.ivDataFrom.setOnClickListener { v ->
            if (mDeviceWindow == null) {
                mDeviceWindow = DevicePopupWindow(this@TemperActivity)
                mDeviceWindow?.setDeviceSelectListener { alias ->
                    mDeviceName = DeviceUtils.getUserBindingDeviceName(UserConfig.getInstance().newUID, alias)
                    presenter.initData(dateUtil!!.syyyyMMddDate, mDeviceName)
                }
            }
            // The binding record and current device name are passed on every open, so the popup
            // gets the current choice each time.
            mDeviceWindow?.showAsDropDown(v, DeviceUtils.getUserBindingRecord(UserConfig.getInstance().newUID), mDeviceName)
        }
        initStatusBar()
        initCalendar()
        initMeasurementBtn()
    }

    private fun initMeasurementBtn() {
        // Without a connection or the VYVOBand flag no button is added at all.
        if (!BluetoothOperation.isConnected() || !BluetoothDeviceInfoProvider.isVYVOBand) return
        val view = LayoutInflater.from(this).inflate(R.layout.sport_module_btn_measure, null, false)
        view.setOnClickListener {
            asked = true
            CommandOperation.getMeasurementState()
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // 55 dp side margins, and a top margin of the full screen height minus 70 dp, place the
        // button near the bottom over the content.
        params.setMargins(DensityUtil.dip2px(this, 55f), ScreenUtils.getScreenHeight() - DensityUtil.dip2px(this, 70f), DensityUtil.dip2px(this, 55f), 0)
        window.addContentView(view, params)
    }

    private fun initData() {
        mDeviceName = UserConfig.getInstance().device
        // The first load uses the device stored in UserConfig and the date held by the DateUtil
        // made in onCreate.
        presenter.initData(dateUtil!!.syyyyMMddDate, mDeviceName)
    }

    override fun showData(list: List<ChartEntity>) {
        mBinding!!.tempView.setTempValueList(list)
    }

    override fun showTemperDetail(currentTemper: Float, maxTemper: Float, minTemper: Float) {
        mBinding!!.tvTempers.setAvg(currentTemper.toString())
        mBinding!!.tvTempers.setHigh(maxTemper.toString())
        mBinding!!.tvTempers.setLow(minTemper.toString())
        mBinding!!.tvTempers.setUnit(if (isCentigrade()) getCentigrade() else getFahrenheit())

        // Zero for either bound counts as no data, and then the chart range is left untouched.
        if (maxTemper != 0F && minTemper != 0F) {
            mBinding!!.tempView.setMaxAndMinInterval(maxTemper, minTemper, 0.2F)
        }
    }

    @Throws(ParseException::class)
    override fun showCalendarPoint(points: List<String>) {
        val color = ContextCompat.getColor(this, R.color.color_000000)
        val data = HashMap<String, HistoryCalendar.ShowLeveTag>()
        for (strDate in points) {
            val tag = HistoryCalendar.ShowLeveTag()
            tag.color = color
            // Each string is parsed as yyyyMMdd; a bad string throws ParseException out of this
            // method, and the raw string is the map key.
            val dateUtil = DateUtil.parse(strDate, DateUtil.DateFormater.dFyyyyMMdd)
            tag.unix_time = dateUtil.unixTimestamp
            data[strDate] = tag
        }
        CalendarShowHandler.getInstance().updateDataPoints(data)
    }

    private fun initCalendar() {
        CalendarShowHandler.getInstance().setRoundColor(ContextCompat.getColor(this, R.color.color_FF595CA6))
        CalendarShowHandler.getInstance().setCallBack(object : CalendarShowHandler.CallBack {
            override fun onResult(year: Int, month: Int, day: Int) {
                val dateUtil = DateUtil(year, month, day)
                // Picking the day already selected returns at once without a reload.
                if (this@TemperActivity.dateUtil!!.isSameDay(dateUtil.timestamp, false)) return
                // This placeholder is overwritten in both branches below before control returns.
                mBinding!!.tvCalendar.text = resources.getString(R.string.af_result, "-", "")
                // The shared dateUtil is replaced before the reload so that later device changes
                // and calendar openings use the new day.
                this@TemperActivity.dateUtil = dateUtil
                if (this@TemperActivity.dateUtil!!.isToday) {
                    var syncTime = resources.getString(R.string.sport_module_sleep_sync_time)
                    syncTime = String.format(syncTime, "")
                    mBinding!!.tvCalendar.text = syncTime
                } else {
                    mBinding!!.tvCalendar.text = dateUtil.getY_M_D()
                }
                // The reload keeps the device chosen earlier through the popup or from UserConfig.
                presenter.initData(dateUtil.syyyyMMddDate, mDeviceName)
            }
        })

        CalendarShowHandler.getInstance().setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
            // Both month arrows fetch markers for the month the calendar now shows.
            override fun onLeftClick(year: Int, month: Int) {
                presenter.getCalendarPoint(year, month)
            }

            override fun onRightClick(year: Int, month: Int) {
                presenter.getCalendarPoint(year, month)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // CalendarShowHandler is a shared instance whose callbacks were pointed at this activity
        // in initCalendar, so it is reset when the activity is destroyed.
        CalendarShowHandler.getInstance().reset()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change the screen size given to AutoSizeConfig is refreshed from
        // the current screen.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenWidth()
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenHeight()
    }

    /**
     * The unit getters return lazy labels, so each string resource is looked up once.
     */
    private fun getCentigrade() = centigradeLabel

    private fun getFahrenheit() = fahrenheitLabel

    private fun isCentigrade() = isCentigradeFlag
}
