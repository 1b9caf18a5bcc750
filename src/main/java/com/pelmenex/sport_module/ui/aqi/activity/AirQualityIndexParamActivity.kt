/*
 * Shows the explanation for one air quality measure. The caller passes an integer code under
 * EXTRA_PARAM. onCreate first sets up the layout and the title bar, then uses that code to pick a
 * matching title and body text. Launchers should pass the companion constants, because the when
 * block recognises only those values.
 */
package com.pelmenex.sport_module.ui.aqi.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity

class AirQualityIndexParamActivity : BaseActivity() {

    /**
     * These are the codes accepted under EXTRA_PARAM. Each one maps to exactly one title and one
     * body string in onCreate, so adding a code needs a new branch there as well.
     */
    companion object {
        const val EXTRA_PARAM = "EXTRA_PARAM"

        const val INDOOR_AQI = 0
        const val TVOC = 1
        const val ECO2 = 2
        const val ETOH = 3
        const val OUTDOOR_AQI = 4
        const val O3 = 5
        const val EPA = 6
        const val TEMPERATURE = 7
        const val HUMIDITY = 8
        const val GENERATE_AQI = 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_air_quality_index_param)
        setLeftBackTo()
        setTitleBarBG(ContextCompat.getColor(this, R.color.aqi_bg))
        val tvParam: TextView = findViewById(R.id.tv_air_quality_index_param)

        // A missing extra yields -1. Like any other unknown code, it falls into the empty else
        // branch, which leaves the title and the text view as the layout and base class set them.
        val param = intent.getIntExtra(EXTRA_PARAM, -1)
        when (param) {
            INDOOR_AQI -> {
                setTitleTextID(R.string.aqi_detail_indoor_title)
                tvParam.setText(R.string.aqi_param_indoor_aqi)
            }
            TVOC -> {
                setTitleTextID(R.string.aqi_detail_tvoc)
                tvParam.setText(R.string.aqi_param_tvoc)
            }
            ECO2 -> {
                setTitleTextID(R.string.aqi_detail_eco2)
                tvParam.setText(R.string.aqi_param_eco2)
            }
            ETOH -> {
                setTitleTextID(R.string.aqi_detail_etoh)
                tvParam.setText(R.string.aqi_param_etoh)
            }
            OUTDOOR_AQI -> {
                setTitleTextID(R.string.aqi_detail_outdoor_title)
                tvParam.setText(R.string.aqi_param_outdoor_aqi)
            }
            O3 -> {
                setTitleTextID(R.string.aqi_detail_o3)
                tvParam.setText(R.string.aqi_param_o3)
            }
            EPA -> {
                setTitleTextID(R.string.aqi_detail_epa)
                tvParam.setText(R.string.aqi_param_epa)
            }
            // Temperature and humidity take their titles from the aqi_param_sensor_* strings,
            // unlike the other codes, which use aqi_detail_* titles.
            TEMPERATURE -> {
                setTitleTextID(R.string.aqi_param_sensor_temperature)
                tvParam.setText(R.string.aqi_param_temperature)
            }
            HUMIDITY -> {
                setTitleTextID(R.string.aqi_param_sensor_humidity)
                tvParam.setText(R.string.aqi_param_humidity)
            }
            GENERATE_AQI -> {
                setTitleTextID(R.string.aqi_detail_general_title)
                tvParam.setText(R.string.aqi_param_generate_aqi)
            }
            else -> {
            }
        }
    }
}
