package com.pelmenex.sport_module.ui.blood

import android.os.Bundle
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.measurement.MeasureButton

/**
 * Static info screen. The layout is set first, then the back arrow, title bar color and title.
 * On a connected VYVO band a measure button starts the blood-pressure measurement.
 */
class BloodInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.sport_module_activity_blood_info)

        setLeftBackTo()

        setTitleBarBG(resources.getColor(R.color.fatigue_history_top))
        setTitleTextID(R.string.sport_module_blood_rate)
        MeasureButton(this, 6)
    }

}
