/*
 * Shows one serialized TB_aqi reading in one of three modes (outdoor, indoor or general), chosen
 * by an intent extra. onCreate reads the reading and the mode, then builds the title bar, fills
 * the value texts and dial levels, and wires click listeners. Every later step reads mAqi and
 * mDetailType, so those two must be set first. Dials are banded from 0 to 3 by fixed thresholds
 * for each measure. Tapping a label opens AirQualityIndexParamActivity with a parameter code.
 */
package com.pelmenex.sport_module.ui.aqi.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.pelmenex.data_link.aqi.TB_aqi
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityAirQualityIndexDetailBinding
import kotlin.math.pow
import kotlin.math.sqrt

class AirQualityIndexDetailActivity : BaseActivity() {
    /**
     * Intent keys callers use to open this screen, plus the three mode codes stored in
     * mDetailType.
     */
    companion object {
        /**
         * Key for the TB_aqi reading, stored as a Serializable extra.
         */
        const val EXTRA_AQI = "EXTRA_AQI"
        /**
         * Key for the mode; if it is absent, the mode falls back to TYPE_GENERATE.
         */
        const val EXTRA_DETAIL_TYPE = "EXTRA_DETAIL_TYPE"
        const val TYPE_OUTDOOR = 0
        const val TYPE_INDOOR = 1
        const val TYPE_GENERATE = 2
    }
    /**
     * Assigned only in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAqi: TB_aqi
    private lateinit var mBinding: SportModuleActivityAirQualityIndexDetailBinding
    /**
     * Only 0, 1 and 2 match a branch in the when blocks below. Any other value sets no mode title,
     * value text or pollutant dial, though the date, temperature and humidity are still filled.
     */
    private var mDetailType = TYPE_GENERATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityAirQualityIndexDetailBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        // The cast throws if the extra is missing or is not a TB_aqi, so callers must always
        // supply it.
        mAqi = intent.getSerializableExtra(EXTRA_AQI) as TB_aqi
        mDetailType = intent.getIntExtra(EXTRA_DETAIL_TYPE, TYPE_GENERATE)
        // All three init steps branch on mDetailType, which is why it is read on the line above
        // first.
        initTitleBar()
        initView()
        initListener()
    }

    private fun initListener() {
        // The main title opens the parameter page for whichever aggregate index the current mode
        // displays.
        mBinding.tvAirQualityIndexDetailMain.setOnClickListener {
            when(mDetailType) {
                TYPE_OUTDOOR -> {
                    startAqiParamActivity(AirQualityIndexParamActivity.OUTDOOR_AQI)
                }
                TYPE_INDOOR -> {
                    startAqiParamActivity(AirQualityIndexParamActivity.INDOOR_AQI)
                }
                TYPE_GENERATE -> {
                    startAqiParamActivity(AirQualityIndexParamActivity.GENERATE_AQI)
                }
            }
        }
        // These listeners are attached in every mode, but a layout set to GONE in initView gets no
        // touches, so in practice they fire only where their section is shown.
        mBinding.layoutOutdoor.tvOutdoorO3.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.O3)
        }

        mBinding.layoutOutdoor.tvOutdoorEpa.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.EPA)
        }

        mBinding.layoutIndoor.tvIndoorTvoc.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.TVOC)
        }

        mBinding.layoutIndoor.tvIndoorEco2.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.ECO2)
        }

        mBinding.layoutIndoor.tvIndoorEtoh.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.ETOH)
        }

        mBinding.layoutHumidity.tvHumidity.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.HUMIDITY)
        }

        mBinding.layoutHumidity.tvHumidityTemperature.setOnClickListener {
            startAqiParamActivity(AirQualityIndexParamActivity.TEMPERATURE)
        }
    }

    /**
     * Fills the value texts for the current mode. Outdoor hides the indoor section, indoor hides
     * the outdoor section, and general keeps both. String.format without a Locale uses the device
     * default, so the decimal separator follows the user's locale.
     */
    private fun initView() {
        when(mDetailType) {
            TYPE_OUTDOOR -> {
                mBinding.layoutIndoor.root.visibility = View.GONE
                mBinding.tvAirQualityIndexDetailMain.setText(R.string.aqi_detail_outdoor_title)
                mBinding.layoutHeader.tvAirQualityIndexDetailMainValue.text = java.lang.String.format("%.1f", mAqi.fast_aqi)
                mBinding.layoutOutdoor.tvOutdoorO3Value.text = java.lang.String.format("%.1fppb", mAqi.o3_conc_ppb)
                mBinding.layoutOutdoor.tvOutdoorEpaValue.text = java.lang.String.format("%.2f", mAqi.epa_aqi)
            }
            TYPE_INDOOR -> {
                mBinding.layoutOutdoor.root.visibility = View.GONE
                mBinding.tvAirQualityIndexDetailMain.setText(R.string.aqi_detail_indoor_title)
                mBinding.layoutHeader.tvAirQualityIndexDetailMainValue.text = java.lang.String.format("%.1f", mAqi.iaq)
                mBinding.layoutIndoor.tvIndoorTvocValue.text = java.lang.String.format("%.2fmg/m3", mAqi.tvoc)
                mBinding.layoutIndoor.tvIndoorEco2Value.text = java.lang.String.format("%.1fppm", mAqi.eco2)
                mBinding.layoutIndoor.tvIndoorEtohValue.text = java.lang.String.format("%.1fppm", mAqi.etoh)
            }
            TYPE_GENERATE -> {
                mBinding.tvAirQualityIndexDetailMain.setText(R.string.aqi_detail_general_title)
                // General value combines the shifted indoor index and the outdoor AQI as a vector length
                val iaq = (40 + mAqi.iaq).toDouble().pow(2).toFloat()
                val outdoor = mAqi.fast_aqi.toDouble().pow(2).toFloat()
                val generalDegree = sqrt((iaq + outdoor).toDouble()).toFloat()
                mBinding.layoutHeader.tvAirQualityIndexDetailMainValue.text = java.lang.String.format("%.1f", generalDegree)
                mBinding.layoutOutdoor.tvOutdoorO3Value.text = java.lang.String.format("%.1fppb", mAqi.o3_conc_ppb)
                mBinding.layoutOutdoor.tvOutdoorEpaValue.text = java.lang.String.format("%.2f", mAqi.epa_aqi)
                mBinding.layoutIndoor.tvIndoorTvocValue.text = java.lang.String.format("%.2fmg/m3", mAqi.tvoc)
                mBinding.layoutIndoor.tvIndoorEco2Value.text = java.lang.String.format("%.1fppm", mAqi.eco2)
                mBinding.layoutIndoor.tvIndoorEtohValue.text = java.lang.String.format("%.1fppm", mAqi.etoh)
            }
        }
        // The date string is shown as stored, in every mode.
        mBinding.tvAirQualityIndexDetailDate.text = mAqi.date
        // The dial levels are set after the texts. Temperature and humidity get their only text
        // inside initDialView.
        initDialView()
    }

    /**
     * Each chain tests strict upper bounds, so a value equal to a bound falls into the next band.
     * For example, fast_aqi 100 gives level 1 and 101 gives level 2. The EPA, O3, TVOC, eCO2 and
     * EtOH chains are repeated verbatim for the general mode, so a threshold change must be made
     * in both places.
     */
    private fun initDialView() {
        when(mDetailType) {
            TYPE_OUTDOOR -> {
                if (mAqi.fast_aqi < 51) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 0
                } else if (mAqi.fast_aqi < 101) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 1
                } else if (mAqi.fast_aqi < 201) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 2
                } else {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 3
                }
                if (mAqi.epa_aqi < 100) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 0
                } else if (mAqi.epa_aqi < 150) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 1
                } else if (mAqi.epa_aqi < 200) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 2
                } else {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 3
                }
                if (mAqi.o3_conc_ppb < 62) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 0
                } else if (mAqi.o3_conc_ppb < 125) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 1
                } else if (mAqi.o3_conc_ppb < 204) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 2
                } else {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 3
                }
            }
            TYPE_INDOOR -> {
                if (mAqi.iaq < 3) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 0
                } else if (mAqi.iaq < 4) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 1
                } else if (mAqi.iaq < 5) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 2
                } else {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 3
                }
                if (mAqi.tvoc < 1) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 0
                } else if (mAqi.tvoc < 3) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 1
                } else if (mAqi.tvoc < 10) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 3
                }
                if (mAqi.eco2 < 800) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 0
                } else if (mAqi.eco2 < 1200) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 1
                } else if (mAqi.eco2 < 1600) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 3
                }
                if (mAqi.etoh < 0.53f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 0
                } else if (mAqi.etoh < 1.6f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 1
                } else if (mAqi.etoh < 5.32f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 3
                }
            }
            TYPE_GENERATE -> {
                // Levels 0 to 2 need iaq and fast_aqi to sit in the same band together; any mixed
                // pair drops to 3. For example, iaq 2 with fast_aqi 60 fails all three tests and
                // gets level 3, even though both values are fairly low.
                if (mAqi.iaq < 3 && mAqi.fast_aqi < 51) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 0
                } else if (mAqi.iaq >= 3 && mAqi.iaq < 4 && mAqi.fast_aqi >= 51 && mAqi.fast_aqi < 101) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 1
                } else if (mAqi.iaq >= 4 && mAqi.iaq < 5 && mAqi.fast_aqi >= 101 && mAqi.fast_aqi < 201) {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 2
                } else {
                    mBinding.layoutHeader.dvAirQualityIndexDetailMain.level = 3
                }
                if (mAqi.epa_aqi < 100) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 0
                } else if (mAqi.epa_aqi < 150) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 1
                } else if (mAqi.epa_aqi < 200) {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 2
                } else {
                    mBinding.layoutOutdoor.dvOutdoorEpa.level = 3
                }
                if (mAqi.o3_conc_ppb < 62) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 0
                } else if (mAqi.o3_conc_ppb < 125) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 1
                } else if (mAqi.o3_conc_ppb < 204) {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 2
                } else {
                    mBinding.layoutOutdoor.dvOutdoorO3.level = 3
                }
                if (mAqi.tvoc < 1) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 0
                } else if (mAqi.tvoc < 3) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 1
                } else if (mAqi.tvoc < 10) {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorTvoc.level = 3
                }
                if (mAqi.eco2 < 800) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 0
                } else if (mAqi.eco2 < 1200) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 1
                } else if (mAqi.eco2 < 1600) {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorEco2.level = 3
                }
                if (mAqi.etoh < 0.53f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 0
                } else if (mAqi.etoh < 1.6f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 1
                } else if (mAqi.etoh < 5.32f) {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 2
                } else {
                    mBinding.layoutIndoor.dvIndoorEtoh.level = 3
                }
            }
        }
        // Here level 0 is the hottest band and 3 the coldest. At exactly 37 the label is warm
        // (level 1), and 26 and 18 both count as moderate (level 2).
        if (mAqi.temperature > 37) {
            mBinding.layoutHumidity.dvHumidityTemperature.level = 0
            mBinding.layoutHumidity.tvHumidityTemperatureValue.text = getString(R.string.aqi_hot)
        } else if (mAqi.temperature > 26 && mAqi.temperature <= 37) {
            mBinding.layoutHumidity.dvHumidityTemperature.level = 1
            mBinding.layoutHumidity.tvHumidityTemperatureValue.text = getString(R.string.aqi_warm)
        } else if (mAqi.temperature >= 18 && mAqi.temperature <= 26) {
            mBinding.layoutHumidity.dvHumidityTemperature.level = 2
            mBinding.layoutHumidity.tvHumidityTemperatureValue.text = getString(R.string.aqi_moderate)
        } else if (mAqi.temperature < 18) {
            mBinding.layoutHumidity.dvHumidityTemperature.level = 3
            mBinding.layoutHumidity.tvHumidityTemperatureValue.text = getString(R.string.aqi_cold)
        }
        // Bands run downward from 76, 60 and 31 to 0. A negative humidity matches no branch, so
        // the dial and text keep whatever the layout had.
        if (mAqi.humidity >= 76) {
            mBinding.layoutHumidity.dvHumidity.level = 0
            mBinding.layoutHumidity.tvHumidityValue.text = getString(R.string.aqi_high)
        } else if (mAqi.humidity >= 60) {
            mBinding.layoutHumidity.dvHumidity.level = 1
            mBinding.layoutHumidity.tvHumidityValue.text = getString(R.string.aqi_sticky)
        } else if (mAqi.humidity >= 31) {
            mBinding.layoutHumidity.dvHumidity.level = 2
            mBinding.layoutHumidity.tvHumidityValue.text = getString(R.string.aqi_good)
        } else if (mAqi.humidity >= 0) {
            mBinding.layoutHumidity.dvHumidity.level = 3
            mBinding.layoutHumidity.tvHumidityValue.text = getString(R.string.aqi_low)
        }
    }

    /**
     * Sets the back action, the title bar colour and a title string that depends on the mode. An
     * unknown mode leaves the title unset.
     */
    private fun initTitleBar() {
        setLeftBackTo()
        setTitleBarBG(ContextCompat.getColor(this, R.color.aqi_bg))
        when(mDetailType) {
            TYPE_OUTDOOR -> {
                setTitleTextID(R.string.aqi_outdoor1)
            }
            TYPE_INDOOR -> {
                setTitleTextID(R.string.aqi_indoor1)
            }
            TYPE_GENERATE -> {
                setTitleTextID(R.string.aqi_general1)
            }
        }
    }

    /**
     * Every click listener funnels through here. The code is put under the literal key
     * "EXTRA_PARAM" rather than a constant in this file, so the receiving screen has to read that
     * exact string.
     */
    private fun startAqiParamActivity(paramType: Int) {
        val intent = Intent(this, AirQualityIndexParamActivity::class.java)
        intent.putExtra("EXTRA_PARAM", paramType)
        startActivity(intent)
    }
}
