package com.pelmenex.sport_module.ui.temper.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.lib_common.views.chartView.TempView
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivityTemperBinding
import com.pelmenex.sport_module.ui.measurement.MeasureButton
import com.pelmenex.sport_module.ui.temper.mvp.contract.TemperContract
import com.pelmenex.sport_module.ui.temper.mvp.presenter.TemperPresenter
import com.pelmenex.sport_module.ui.temper.mvp.presenter.isCentigrade as presenterIsCentigrade
import com.pelmenex.sport_module.view.DevicePopupWindow
import me.jessyan.autosize.AutoSizeConfig
import java.text.ParseException
import java.util.HashMap

class TemperActivity : BaseActivity(), TemperContract.TemperBaseView {

    private var mBinding: ActivityTemperBinding? = null

    /**
     * Read once per activity instance, so every unit label shown stays consistent even if the
     * setting changes while the screen is open.
     */
    private val isCentigradeFlag: Boolean by lazy { presenterIsCentigrade() }
    private val centigradeLabel: String by lazy { getString(R.string.sport_module_centigrade) }
    private val fahrenheitLabel: String by lazy { getString(R.string.sport_module_fahrenheit) }

    private lateinit var temperViewModel: TemperViewModel
    private var dateUtil: DateUtil? = null
    private lateinit var presenter: TemperPresenter
    var mDeviceName = ""
    var mDeviceWindow: DevicePopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTemperBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        dateUtil = DateUtil()

        presenter = TemperPresenter(this)
        initView()
        initData()
    }

    private fun initStatusBar() {
        setStatusColor(R.color.color_FF595CA6)
        setToolBarTitle(resources.getString(R.string.sport_module_temper))
        setNeedBack(true)
        setToolBarColor(R.color.color_FF595CA6)
    }

    private fun initView() {
        mBinding!!.mtText.setTvTime("00:00")
        mBinding!!.mtText.setTvTemper("0.0")
        mBinding!!.tvUnit.text = if (isCentigrade()) getCentigrade() else getFahrenheit()
        mBinding!!.mtText.setTvTemperUnit(if (isCentigrade()) getCentigrade() else getFahrenheit())
        if (BluetoothDeviceInfoProvider.isVYVOBand || BluetoothDeviceInfoProvider.isP1EM || BluetoothDeviceInfoProvider.isWatchLineSE) {
            mBinding!!.tvTemperMeasurementFrequency.visibility = View.VISIBLE
            mBinding!!.tvTemperMeasurementFrequency.text = getString(R.string.measurement_frequency_minute, 10)
        }
        mBinding!!.tvCalendar.setOnClickListener { view ->
            CalendarShowHandler.getInstance().showCalendar(view)
            presenter.getCalendarPoint(dateUtil!!.getYear(), dateUtil!!.getMonth())
        }

        var syncTime = resources.getString(R.string.sport_module_sleep_sync_time)
        syncTime = String.format(syncTime, "")
        mBinding!!.tvCalendar.text = syncTime
        temperViewModel = ViewModelProvider(this).get(TemperViewModel::class.java)
        mBinding!!.tempView.setOnChangeTemperListener(object : TempView.OnChangeTemperListener {
            override fun onTemperValue(entity: ChartEntity) {
                // A zero timestamp or a zero value is treated as "no reading" and resets the
                // header to its placeholders instead of showing 00:00 with a real value.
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
        // The popup is built once on first tap and reused; its listener reloads the currently
        // selected day with the chosen device's name.
        mBinding!!.ivDataFrom.setOnClickListener { v ->
            if (mDeviceWindow == null) {
                mDeviceWindow = DevicePopupWindow(this@TemperActivity)
                mDeviceWindow?.setDeviceSelectListener { alias ->
                    mDeviceName = DeviceUtils.getUserBindingDeviceName(UserConfig.getInstance().newUID, alias)
                    presenter.initData(dateUtil!!.syyyyMMddDate, mDeviceName)
                }
            }
            mDeviceWindow?.showAsDropDown(v, DeviceUtils.getUserBindingRecord(UserConfig.getInstance().newUID), mDeviceName)
        }
        initStatusBar()
        initCalendar()
        MeasureButton(this, 10)
    }

    private fun initData() {
        mDeviceName = UserConfig.getInstance().device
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

        // If either extreme is zero, as when there is no data, the chart keeps its own range
        // instead of being given one.
        if (maxTemper != 0F && minTemper != 0F) {
            mBinding!!.tempView.setMaxAndMinInterval(maxTemper, minTemper, 0.2F)
        }
    }

    /**
     * A point string not in yyyyMMdd form makes parse throw, aborting the whole update before any
     * points reach the calendar.
     */
    @Throws(ParseException::class)
    override fun showCalendarPoint(points: List<String>) {
        val color = ContextCompat.getColor(this, R.color.color_000000)
        val data = HashMap<String, HistoryCalendar.ShowLeveTag>()
        for (strDate in points) {
            val tag = HistoryCalendar.ShowLeveTag()
            tag.color = color
            val dateUtil = DateUtil.parse(strDate, DateUtil.DateFormater.dFyyyyMMdd)
            tag.unix_time = dateUtil.unixTimestamp
            // Keyed by the original string, so duplicate dates collapse into one marker.
            data[strDate] = tag
        }
        CalendarShowHandler.getInstance().updateDataPoints(data)
    }

    private fun initCalendar() {
        CalendarShowHandler.getInstance().setRoundColor(ContextCompat.getColor(this, R.color.color_FF595CA6))
        CalendarShowHandler.getInstance().setCallBack(object : CalendarShowHandler.CallBack {
            override fun onResult(year: Int, month: Int, day: Int) {
                val dateUtil = DateUtil(year, month, day)
                // Picking the day already shown does nothing, avoiding a redundant reload.
                if (this@TemperActivity.dateUtil!!.isSameDay(dateUtil.timestamp, false)) return
                mBinding!!.tvCalendar.text = resources.getString(R.string.af_result, "-", "")
                // Later reloads (device selection, opening the calendar) read this field, so it
                // must be replaced before they run.
                this@TemperActivity.dateUtil = dateUtil
                if (this@TemperActivity.dateUtil!!.isToday) {
                    var syncTime = resources.getString(R.string.sport_module_sleep_sync_time)
                    syncTime = String.format(syncTime, "")
                    mBinding!!.tvCalendar.text = syncTime
                } else {
                    mBinding!!.tvCalendar.text = dateUtil.getY_M_D()
                }
                // Keeps the device chosen in the popup rather than reverting to the configured
                // one.
                presenter.initData(dateUtil.syyyyMMddDate, mDeviceName)
            }
        })

        CalendarShowHandler.getInstance().setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
            override fun onLeftClick(year: Int, month: Int) {
                presenter.getCalendarPoint(year, month)
            }

            override fun onRightClick(year: Int, month: Int) {
                presenter.getCalendarPoint(year, month)
            }
        })

    }

    /**
     * The calendar handler is shared and holds callbacks pointing at this activity, so it is reset
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        CalendarShowHandler.getInstance().reset()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // AutoSize scales from the stored screen size, which is stale after rotation unless
        // refreshed here.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenWidth()
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenHeight()
    }

    private fun getCentigrade() = centigradeLabel

    private fun getFahrenheit() = fahrenheitLabel

    private fun isCentigrade() = isCentigradeFlag
}
