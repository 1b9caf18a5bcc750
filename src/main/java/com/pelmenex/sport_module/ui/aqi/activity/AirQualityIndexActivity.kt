/*
 * Shows air quality for one selected day in three cards: outdoor, indoor and a composite of the
 * two. Each card gets a graded label, a value, a color and a date, or an empty state. The day
 * lives in mDateUtil and is changed through the shared CalendarShowHandler callbacks. Each change,
 * and each return from the measure screen, re-runs initData, which loads the record through the
 * view model and passes it to showAqiData or showNoData. The view model's calendarPoint LiveData
 * feeds the calendar's day markers, and the handler is reset when the activity is destroyed.
 */
package com.pelmenex.sport_module.ui.aqi.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pelmenex.data_link.aqi.TB_aqi
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityAirQualityIndexBinding
import com.pelmenex.sport_module.ui.aqi.viewmodel.AirQualityIndexViewModel
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AirQualityIndexActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate, before initView, initListener or initData read it, so
     * every later step relies on that order.
     */
    private lateinit var mBinding: SportModuleActivityAirQualityIndexBinding
    private lateinit var mViewModel: AirQualityIndexViewModel
    /**
     * The currently selected day; initData reads its year, month and day, and the calendar
     * callback replaces it when a different day is picked.
     */
    private var mDateUtil = DateUtil()
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the result API requires; the returned result is ignored and any return from the measure
     * screen simply reloads the day.
     */
    private var mMeasureActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            initData()
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = SportModuleActivityAirQualityIndexBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)

        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // provider hands back the same instance for this store on later calls.
        mViewModel =
                ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())
                    .get(AirQualityIndexViewModel::class.java)

        initView()

        initListener()

        // initData only launches work that waits for STARTED, so the observer below is already
        // registered before the load and showPoint actually run.
        initData()

        initObserver()
    }


    private fun initView() {
        initTitleBar()
        initCalender()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleBarBG(ContextCompat.getColor(this, R.color.aqi_bg))
        setTitleTextID(R.string.aqi_title)
    }

    private fun initCalender(){
        CalendarShowHandler.getInstance().run {
            // The calendar is a shared singleton, so its color and both callbacks are set here on
            // every creation of this screen.
            setRoundColor(Color.parseColor("#D4572E"))
            setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack{
                // Paging the calendar to another month only refreshes that month's data dots; the
                // selected day and the cards stay as they are.
                override fun onLeftClick(year: Int, month: Int) {
                    mViewModel.showPoint(year,month)
                }

                override fun onRightClick(year: Int, month: Int) {
                    mViewModel.showPoint(year,month)
                }
            })
            setCallBack(object : CalendarShowHandler.CallBack{
                override fun onResult(year: Int, month: Int, day: Int) {
                    val dateUtil = DateUtil(year, month, day)
                    // Picking the day that is already selected returns early, so no reload and no
                    // UI change happen.
                    if (mDateUtil.isSameDay(dateUtil.timestamp, false)) return
                    mDateUtil = dateUtil
                    // Only today offers the measure button; any other day shows its date text and
                    // hides the button, so new readings can be taken for today alone.
                    if (mDateUtil.isToday) {
                        mBinding.tvAirQualityIndexCalendar.text = getString(R.string.apg_today)
                        mBinding.btnAirQualityIndexMeasure.visibility = View.VISIBLE
                    } else {
                        mBinding.tvAirQualityIndexCalendar.text = mDateUtil.y_M_D
                        mBinding.btnAirQualityIndexMeasure.visibility = View.GONE
                    }
                    // The explicit label makes the call go to the activity's initData rather than
                    // to any member of the anonymous callback object or the handler receiver.
                    this@AirQualityIndexActivity.initData()
                }

            })
        }
    }

    private fun initListener() {
        mBinding.tvAirQualityIndexCalendar.setOnClickListener {
            CalendarShowHandler.getInstance().showCalendar(it)
        }

        mBinding.clAirQualityIndexOutdoor.setOnClickListener {
            startAqiDetailActivity(AirQualityIndexDetailActivity.TYPE_OUTDOOR)
        }

        mBinding.clAirQualityIndexIndoor.setOnClickListener {
            startAqiDetailActivity(AirQualityIndexDetailActivity.TYPE_INDOOR)
        }

        mBinding.clAirQualityIndexGenerate.setOnClickListener {
            startAqiDetailActivity(AirQualityIndexDetailActivity.TYPE_GENERATE)
        }

        // Launched through the result launcher rather than startActivity so that coming back from
        // the measure screen triggers a reload of the selected day.
        mBinding.btnAirQualityIndexMeasure.setOnClickListener {
            mMeasureActivityLauncher.launch(
                Intent(this, AirQualityIndexMeasureActivity::class.java)
            )
        }

        // Opens a routed page by path, passing a fixed url extra and this screen's title as the
        // page title.
        mBinding.tvAirQualityIndexLogo.setOnClickListener({
            ARouter.getInstance().build("/my/AppBackgroundActivity")
                .withString("url", "https://vendor.example/")
                .withString("title", getString(R.string.aqi_title))
                .navigation()
        })
    }


    /**
     * Each call starts a new coroutine that suspends until the lifecycle is at least STARTED, then
     * loads the record for mDateUtil's year, month and day.
     */
    private fun initData() {
        lifecycleScope.launchWhenStarted {
            try {
                // The view model call and its await run on the IO dispatcher, and execution
                // returns to the lifecycle scope's main thread before any view is touched.
                val aqi = withContext(Dispatchers.IO) {
                    mViewModel.getAirQualityIndexAsync(
                        mDateUtil.year,
                        mDateUtil.month,
                        mDateUtil.day
                    ).await()
                }
                if (aqi != null) {
                    showAqiData(aqi)
                } else {
                    showNoData()
                }

                // Reached only when the load did not throw, so the dots for the selected month are
                // refreshed after both a found and a missing record.
                mViewModel.showPoint(mDateUtil.year,mDateUtil.month)


            } catch (e: Exception) {
                // A failed load is logged and the screen shows the empty state.
                e.printStackTrace()
                // Any exception from the load or from showAqiData ends here and leaves all three
                // cards in the empty state.
                showNoData()
            }
        }
    }

    private fun initObserver() {
        //展示有数据的天数
        mViewModel.calendarPoint.observe(this, androidx.lifecycle.Observer {
            // Each list emitted by calendarPoint replaces the calendar's data dots while this
            // activity is at least started.
            CalendarShowHandler.getInstance().updateDataPoints(it)
        })
    }


    /**
     * 主页数据显示
     */
    private fun showAqiData(aqi: TB_aqi) {
        // A negative value on either side means that side has no reading; zero and above count as
        // readings.
        val iaq = aqi.iaq
        val oaq = aqi.fast_aqi
        // True only when both sides are negative; then the composite value is hidden and its card
        // can't be clicked.
        val noReading = iaq < 0 && oaq < 0

        val colorGood = ContextCompat.getColor(mContext, R.color.aqi_good)
        val colorModerate = ContextCompat.getColor(mContext, R.color.aqi_moderate)
        val colorUnhealthy = ContextCompat.getColor(mContext, R.color.aqi_unhealthy)
        val colorBad = ContextCompat.getColor(mContext, R.color.aqi_bad)

        //室外
        if (oaq < 0) {
            mBinding.tvAirQualityIndexOutdoorValue.visibility = View.GONE
            mBinding.clAirQualityIndexOutdoor.isClickable = false
            mBinding.tvAirQualityIndexOutdoor.text =
                getString(R.string.aqi_outdoor, "--")
        } else {
            mBinding.tvAirQualityIndexOutdoorValue.visibility = View.VISIBLE
            mBinding.clAirQualityIndexOutdoor.isClickable = true
            mBinding.tvAirQualityIndexOutdoor.text =
                getString(R.string.aqi_outdoor, "")
        }

        //室内
        when {
            iaq < 0 -> {
                mBinding.tvAirQualityIndexIndoorValue.visibility = View.GONE
                mBinding.clAirQualityIndexIndoor.isClickable = false
                mBinding.tvAirQualityIndexIndoor.text =
                    getString(R.string.aqi_indoor, "--")
            }
            // Zero is handled exactly like other non-negative readings here: the value is shown
            // and the card is clickable.
            iaq == 0f -> {
                mBinding.tvAirQualityIndexIndoorValue.visibility = View.VISIBLE
                mBinding.clAirQualityIndexIndoor.isClickable = true
                mBinding.tvAirQualityIndexIndoor.text =
                    getString(R.string.aqi_indoor, "")
            }
            else -> {
                mBinding.tvAirQualityIndexIndoorValue.visibility = View.VISIBLE
                mBinding.clAirQualityIndexIndoor.isClickable = true
                mBinding.tvAirQualityIndexIndoor.text =
                    getString(R.string.aqi_indoor, "")
            }
        }
        // 只要手表有返回数据，就计算综合指数
        mBinding.tvAirQualityIndexGenerateValue.visibility =
            if (noReading) View.GONE else View.VISIBLE
        // As long as a record exists, the composite card is shown and clickable, even when one
        // side has no reading, but not when both sides have none.
        mBinding.clAirQualityIndexGenerate.isClickable = !noReading

        //室外
        when {
            // Outdoor bands: below 51 good, 51 to below 101 moderate, 101 to below 201 unhealthy,
            // anything else bad. For example, 75 gives moderate. Text and color are set even when
            // the value view was hidden above.
            oaq < 51f -> {
                mBinding.tvAirQualityIndexOutdoorValue.text = "${getString(R.string.aqi_good)} $oaq"
                mBinding.tvAirQualityIndexOutdoorValue.setTextColor(colorGood)
            }
            oaq >= 51f && oaq < 101.0f -> {
                mBinding.tvAirQualityIndexOutdoorValue.text = "${getString(R.string.aqi_moderate)} $oaq"
                mBinding.tvAirQualityIndexOutdoorValue.setTextColor(colorModerate)
            }
            oaq >= 101.0f && oaq < 201.0f -> {
                mBinding.tvAirQualityIndexOutdoorValue.text = "${getString(R.string.aqi_unhealthy)} $oaq"
                mBinding.tvAirQualityIndexOutdoorValue.setTextColor(colorUnhealthy)
            }
            else -> {
                mBinding.tvAirQualityIndexOutdoorValue.text = "${getString(R.string.aqi_bad)} $oaq"
                mBinding.tvAirQualityIndexOutdoorValue.setTextColor(colorBad)
            }
        }
        //室内
        when {
            // Indoor bands use a much smaller scale: below 3 good, 3 to below 4 moderate, 4 to
            // below 5 unhealthy, else bad. For example, 3.5 gives moderate.
            iaq < 3.0f -> {
                mBinding.tvAirQualityIndexIndoorValue.text = "${getString(R.string.aqi_good)} $iaq"
                mBinding.tvAirQualityIndexIndoorValue.setTextColor(colorGood)
            }
            iaq >= 3.0f && iaq < 4.0f -> {
                mBinding.tvAirQualityIndexIndoorValue.text = "${getString(R.string.aqi_moderate)} $iaq"
                mBinding.tvAirQualityIndexIndoorValue.setTextColor(colorModerate)
            }
            iaq >= 4.0f && iaq < 5.0f -> {
                mBinding.tvAirQualityIndexIndoorValue.text = "${getString(R.string.aqi_unhealthy)} $iaq"
                mBinding.tvAirQualityIndexIndoorValue.setTextColor(colorUnhealthy)
            }
            else -> {
                mBinding.tvAirQualityIndexIndoorValue.text = "${getString(R.string.aqi_bad)} $iaq"
                mBinding.tvAirQualityIndexIndoorValue.setTextColor(colorBad)
            }
        }

        //综合指数
        if (iaq < 0) {
            when {
                oaq < 51f           -> {
                    mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_good)} $oaq"
                    mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorGood)
                }
                oaq >= 51f && oaq < 101.0f  -> {
                    mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_moderate)} $oaq"
                    mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorModerate)
                }
                oaq >= 101.0f && oaq < 201.0f    -> {
                    mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_unhealthy)} $oaq"
                    mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorUnhealthy)
                }
                else                -> {
                    mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_bad)} $oaq"
                    mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorBad)
                }
            }
        } else {
            if (oaq < 0) {
                when {
                    iaq < 3.0f           -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_good)} $iaq"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorGood)
                    }
                    iaq >= 3.0f && iaq < 4.0f  -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_moderate)} $iaq"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorModerate)
                    }
                    iaq >= 4.0f && iaq < 5.0f    -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_unhealthy)} $iaq"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorUnhealthy)
                    }
                    else            -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_bad)} $iaq"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorBad)
                    }
                }
            } else {
                //如果室内外的AQI都存在，按照综合指数的标准，进行计算
                val generalAqi = sqrt(((iaq + 40).pow(2) + oaq.pow(2)))
                // The shown number is sqrt((iaq + 40)² + oaq²). For iaq 2 and oaq 30 that is
                // sqrt(1764 + 900) ≈ 51.6. The band, though, comes from the raw values. Each
                // branch needs both sides under its limits, so the worse side decides: iaq 2 with
                // oaq 120 fails the first two branches and lands in unhealthy.
                when {
                    iaq < 3.0f && oaq < 51f -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_good)} $generalAqi"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorGood)
                    }
                    iaq < 4.0f && oaq < 101.0f -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_moderate)} $generalAqi"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorModerate)
                    }
                    iaq < 5.0f && oaq < 201.0f -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_unhealthy)} $generalAqi"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorUnhealthy)
                    }
                    else -> {
                        mBinding.tvAirQualityIndexGenerateValue.text = "${getString(R.string.aqi_bad)} $generalAqi"
                        mBinding.tvAirQualityIndexGenerateValue.setTextColor(colorBad)
                    }
                }
            }
        }

        // The view model's per-side time strings are preferred when set, with the record's date as
        // the fallback; the composite card always uses the record's date.
        mBinding.tvAirQualityIndexOutdoorDate.text = mViewModel.oaqTime.value ?: aqi.date
        mBinding.tvAirQualityIndexIndoorDate.text = mViewModel.iaqTime.value ?: aqi.date
        mBinding.tvAirQualityIndexGenerate.text =
            getString(R.string.aqi_general, if (noReading) "--" else "")
        mBinding.tvAirQualityIndexGenerateDate.text = aqi.date

    }

    /**
     * Resets all three cards to hidden values, non-clickable cards and "--" titles and dates. It
     * is used both for a missing record and for a failed load.
     */
    private fun showNoData() {
        mBinding.tvAirQualityIndexOutdoorValue.visibility = View.GONE
        mBinding.tvAirQualityIndexIndoorValue.visibility = View.GONE
        mBinding.tvAirQualityIndexGenerateValue.visibility = View.GONE

        mBinding.clAirQualityIndexIndoor.isClickable = false
        mBinding.clAirQualityIndexOutdoor.isClickable = false
        mBinding.clAirQualityIndexGenerate.isClickable = false

        mBinding.tvAirQualityIndexOutdoor.text = getString(R.string.aqi_outdoor, "--")
        mBinding.tvAirQualityIndexOutdoorDate.text = "--"

        mBinding.tvAirQualityIndexIndoor.text = getString(R.string.aqi_indoor, "--")
        mBinding.tvAirQualityIndexIndoorDate.text = "--"

        mBinding.tvAirQualityIndexGenerate.text = getString(R.string.aqi_general, "--")
        mBinding.tvAirQualityIndexGenerateDate.text = "--"
    }

    private fun startAqiDetailActivity(type: Int) {
        // Uses the record held in the view model's aqi LiveData, not the value passed to
        // showAqiData, and does nothing when that LiveData holds null.
        mViewModel.aqi.value?.run {
            startActivity(Intent(this@AirQualityIndexActivity, AirQualityIndexDetailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // Inside run, this@run is the TB_aqi record, and putSerializable requires that
                    // type to be Serializable; the type selects which detail view is shown.
                    putSerializable("EXTRA_AQI", this@run)
                    putInt("EXTRA_DETAIL_TYPE", type)
                })
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The singleton handler got callbacks referring to this activity in initCalender, and
        // reset is called on it when this activity is destroyed.
        CalendarShowHandler.getInstance().reset()
    }
}
