/*
 * Fallback state for when no measurement type is set. It shows an empty Fragment, a fixed English
 * title and the app's primary color. Both start and stop only raise a long toast and send no
 * device command.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.pelmenex.sport_module.R

class DefaultState(val context: Context) : State() {

    override val handshake: Handshake = Handshake(true)

    override fun newFragment(): Fragment {
        return Fragment()
    }

    override fun getTitle(): String {
        return "Measurement"
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }

    override fun startMeasuring() {
        ToastUtils.showLong("未设置测量类型")
    }

    override fun stopMeasuring() {
        ToastUtils.showLong("未设置测量类型")
    }

    override fun getTimeoutPeriod(): Long {
        // The 60 s timeout is the same as in the heart-rate and blood-pressure states.
        return 60 * 1000L
    }

}
