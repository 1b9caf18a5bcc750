/*
 * Shows one day's blood-oxygen readings as a chart, avg/high/low figures and a list, and reloads
 * them through the presenter whenever the chosen day or source device changes. onCreate builds the
 * binding, the shared list and the event-bus registration before the init steps, then requests the
 * current day's data; results come back through the view callbacks showData and showCalendarPoint.
 * Tapping the measure button sets a flag and queries the band's measurement state, and the reply
 * arrives as an event. The calendar handler comes from getInstance, so this screen sets its
 * callback on create and resets it on destroy.
 */
package com.pelmenex.sport_module.ui.spo2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivitySpo2Binding
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import com.pelmenex.sport_module.ui.spo2.mvp.contract.Spo2Contract
import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info
import com.pelmenex.sport_module.ui.spo2.mvp.presenter.Spo2Presenter
import com.pelmenex.sport_module.view.DevicePopupWindow

import java.text.ParseException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Spo2Activity :BaseActivity(),Spo2Contract.iView{

    /**
     * Lazy, so the presenter is first built by the presenter.initData call at the end of onCreate.
     */
    private val presenter by lazy {
        Spo2Presenter(this)
    }
    private lateinit var dateUtil: DateUtil
    private lateinit var adapter: Spo2Adapter
    /**
     * The adapter keeps this exact list, so showData refills it in place and nothing may reassign
     * it after initData.
     */
    private lateinit var list: MutableList<ChartEntity>
    private lateinit var binding: ActivitySpo2Binding
    /**
     * Filled from the user config inside initData, which runs before the first presenter.initData
     * call; that order matters.
     */
    var mDeviceName : String = ""
    var mDeviceWindow: DevicePopupWindow? = null
    /**
     * True only between a measure-button tap and the next state event, so state events this screen
     * did not ask for are ignored.
     */
    private var asked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpo2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        dateUtil = DateUtil()
        list = ArrayList()
        EventBus.getDefault().register(this)
        initData()
        initStatusBar()
        initCalendar()
        initMeasurementBtn()
        val syyyyMMddDate = dateUtil.syyyyMMddDate
        // Uses the device name set by initData above; the !! throws if the date string is null.
        presenter.initData(syyyyMMddDate!!, mDeviceName)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        if (!asked) return
        // Cleared at once so only the first reply to a tap is acted on.
        asked = false
        // The measurement screen opens only when no sync is running and event.on is false; in
        // every other case a sync notice is shown.
        if (!(CommandOperation.isSync() || event.on)) {
            // 4 selects the SpO2 measurement
            startActivity(MeasurementActivity.newIntent(this, 4))
        } else {
            Toast.makeText(this, getString(R.string.device_module_sync_now), Toast.LENGTH_LONG).show()
        }
    }


    private fun initData() {
        if (BluetoothDeviceInfoProvider.isVYVOBand() || BluetoothDeviceInfoProvider.isWatchLineSE()||BluetoothDeviceInfoProvider.isP1EM()) {
            val fMdeviceInfo = DeviceUtils.getDeviceInfo()
            // LITESE models of these devices get no frequency label.
            if (fMdeviceInfo.model != "LITESE") {
                val deviceSetting = DeviceUtils.localDeviceSetting()
                // Frequency is treated as seconds and divided with integer truncation: 1800 gives
                // min 30 and hour 0, so the minute text shows 30; 7200 gives hour 2; 5400 gives
                // min 90 but hour 1, so it shows as 1 hour.
                val min = deviceSetting.frequency / 60
                val hour = min / 60
                binding.tvSpo2MeasurementFrequency.visibility = View.VISIBLE;
                binding.tvSpo2MeasurementFrequency.text =  if (hour  == 0){
                    getString(R.string.measurement_frequency_minute,min)
                }else{
                    getString(R.string.measurement_frequency_hour, hour)
                };
            }
        }
        binding.tvNotesDetail.setOnClickListener {
            val intent = Intent(this@Spo2Activity, Spo2DetailActivity::class.java)
            startActivity(intent)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = Spo2Adapter(list)
        binding.recyclerView.adapter = adapter
        val text = String.format(resources.getString(R.string.sport_module_sleep_sync_time), "")
        binding.tvCalendar.text = text
        binding.tvCalendar.setOnClickListener {
            CalendarShowHandler.getInstance().showCalendar(binding.tvCalendar)
            // Asks for the marked days of the month held by dateUtil, which is the currently
            // selected day.
            presenter.getCalendarPoint(dateUtil.year!!, dateUtil.month!!)
        }
        val userConfig = UserConfig.getInstance()
        mDeviceName = userConfig.device
        binding.ivDataFrom.setOnClickListener { v ->
            if (mDeviceWindow == null) {
                mDeviceWindow = DevicePopupWindow(this)
                mDeviceWindow?.setDeviceSelectListener { deviceName ->
                    mDeviceName = DeviceUtils.getUserBindingDeviceName(UserConfig.getInstance().newUID, deviceName)
                    presenter.initData(dateUtil.syyyyMMddDate!!, mDeviceName)
                }
            }
            val userBingdingRecord = DeviceUtils.getUserBindingRecord(UserConfig.getInstance().newUID)
            mDeviceWindow?.showAsDropDown(v, userBingdingRecord,mDeviceName)
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.color_626DCB)
        setToolBarTitle(resources.getString(R.string.sport_module_spo2))
        setNeedBack(true)
        setToolBarColor(R.color.color_626DCB)
        binding.llChartView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    private fun initCalendar() {
        CalendarShowHandler.getInstance().setRoundColor(ContextCompat.getColor(this, R.color.color_FF595CA6))
        CalendarShowHandler.getInstance().setCallBack(object : CalendarShowHandler.CallBack {
            override fun onResult(year: Int, month: Int, day: Int) {
                val newDateUtil = DateUtil(year, month, day)
                // Picking the day already shown does nothing and triggers no reload.
                if (dateUtil.isSameDay(newDateUtil.timestamp,false)) {
                    return
                }
                binding.tvCalendar.text = resources.getString(R.string.af_result, "-", "")
                // Replaced so later device changes and calendar-point requests use the picked day.
                dateUtil=newDateUtil
                // Today keeps the sync-time label; other days show their date.
                if(newDateUtil.isToday){
                    val text = String.format(resources.getString(R.string.sport_module_sleep_sync_time), "")
                    binding.tvCalendar.text = text
                }else{
                    binding.tvCalendar.text = newDateUtil.y_M_D
                }
                val syyyyMMddDate = newDateUtil.syyyyMMddDate
                presenter.initData(syyyyMMddDate!!, mDeviceName)
            }
        })
    }

    private fun initMeasurementBtn(){
        // Checked only once in onCreate, so the button stays hidden if the band connects later.
        if (BluetoothOperation.isConnected() && BluetoothDeviceInfoProvider.isVYVOBand()) {
            binding.btnMeasure.visibility = View.VISIBLE
            binding.btnMeasure.setOnClickListener(View.OnClickListener { v: View? ->
                asked = true
                CommandOperation.getMeasurementState()
            })
        }
    }

    override fun showData(spo2Info: Spo2Info) {
        binding.tempView.setTempValueList(spo2Info.spo2List)
        binding.tvSpo2s.setAvg(spo2Info.avg)
        binding.tvSpo2s.setHigh(spo2Info.max)
        binding.tvSpo2s.setLow(spo2Info.min)
        list.clear()
        // toMutableList copies, so the sort below reorders only the list rows and not the chart
        // data passed to tempView.
        list.addAll(spo2Info.spo2List.toMutableList())
        if (list.size>1){
            // Rows are ordered by descending x, highest x first.
            list.sortWith(compareByDescending<ChartEntity> { it.x })
        }
        adapter.notifyDataSetChanged()
    }

    @Throws(ParseException::class)
    override fun showCalendarPoint(points: List<String>) {
        val color = ContextCompat.getColor(this,R.color.color_081024)
        val map: MutableMap<String, HistoryCalendar.ShowLeveTag> = HashMap()
        for (point in points) {
            val showLeveTag = HistoryCalendar.ShowLeveTag()
            showLeveTag.color = color
            // Each point must match the yyyyMMdd format; a bad string throws ParseException out of
            // this callback.
            val unix: Long = DateUtil.parse(point, DateUtil.DateFormater.dFyyyyMMdd).unixTimestamp
            showLeveTag.unix_time = unix
            map[point] = showLeveTag
        }
        CalendarShowHandler.getInstance().updateDataPoints(map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
        CalendarShowHandler.getInstance().reset()
    }
}
