@file:JvmName("TemperPresenterKt")

package com.pelmenex.sport_module.ui.temper.mvp.presenter

import com.pelmenex.device_module.device_setting.configure.DeviceUtils

fun isCentigrade(): Boolean {
    val localDeviceSetting = DeviceUtils.localDeviceSetting()

    // A tempUnit of 0 means Celsius, and every other value means Fahrenheit.
    return localDeviceSetting.tempUnit == 0
}


private const val TEMPER_VALUE_RATE = 10
