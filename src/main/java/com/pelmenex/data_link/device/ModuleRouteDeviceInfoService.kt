package com.pelmenex.data_link.device

import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.TB_LifeStyle
import com.pelmenex.data_link.user_pre.UserConfig

/**
 * Route to the bound watch. The device module registers a Provider at start (it owns the
 * Bluetooth link and the device tables). Without one there is no watch: nothing is connected,
 * nothing is supported, and commands go nowhere.
 */
class ModuleRouteDeviceInfoService private constructor() {

    /**
     * What the device module answers for the bound watch.
     */
    interface Provider {
        fun getDeviceInfo(): DeviceInfo?
        fun getDeviceAddress(): String?
        fun getDeviceVersion(): String?
        fun getPower(): Int
        fun getHealthConfigFromDB(): HealthVisibleBean.DataBean?
        fun isZg(): Boolean
        fun isSupport08(): Boolean
        fun isProtoBuf(): Boolean
        fun isMtk(): Boolean
        fun isMTKHeadset(): Boolean
        fun isSupportHeart(): Boolean
        fun isNotificationServiceRun(): Boolean
        fun supportSomeSetting(setting: Int): Boolean
        fun updateTargetStep(targetStep: Int, goalCaloria: Int)
        fun setStepLevelToDevice(level: Int)
        fun setLifeStyle(lifeStyle: TB_LifeStyle)
        fun writeWeather(temp: Int, weatherType: Int, country: String?, pm25: Int, listener: Any?)
    }

    /**
     * Name and model of the bound watch.
     */
    class DeviceInfo {
        @JvmField
        var dev_name: String? = null

        @JvmField
        var dev_modle: String? = null
    }

    var provider: Provider? = null

    /**
     * MAC address of the bound watch, "" when none.
     */
    val deviceAddress: String
        get() = provider?.getDeviceAddress() ?: UserConfig.getInstance().dev_mac ?: ""

    /**
     * Firmware version of the bound watch, null when unknown.
     */
    val deviceVersion: String?
        get() = provider?.getDeviceVersion()

    /**
     * Battery level of the watch in percent, 0 when unknown.
     */
    val power: Int
        get() = provider?.getPower() ?: 0

    /**
     * Which health cards the stored server config shows, null when none is stored.
     */
    val healthConfigFromDB: HealthVisibleBean.DataBean?
        get() = provider?.getHealthConfigFromDB()

    val isZg: Boolean
        get() = provider?.isZg() ?: false

    val isSupport08: Boolean
        get() = provider?.isSupport08() ?: false

    val isProtoBuf: Boolean
        get() = provider?.isProtoBuf() ?: false

    val isMtk: Boolean
        get() = provider?.isMtk() ?: false

    val isMTKHeadset: Boolean
        get() = provider?.isMTKHeadset() ?: false

    fun getDeviceInfo(): DeviceInfo = provider?.getDeviceInfo() ?: DeviceInfo().apply {
        val config = UserConfig.getInstance()
        dev_name = config.device
        dev_modle = config.dev_model
    }

    fun isSupportHeart(): Boolean = provider?.isSupportHeart() ?: false

    fun isNotificationServiceRun(): Boolean = provider?.isNotificationServiceRun() ?: false

    fun supportSomeSetting(setting: Int): Boolean = provider?.supportSomeSetting(setting) ?: false

    fun updateTargetStep(targetStep: Int, goalCaloria: Int) {
        provider?.updateTargetStep(targetStep, goalCaloria)
    }

    fun setStepLevelToDevice(level: Int) {
        provider?.setStepLevelToDevice(level)
    }

    fun setLifeStyle(lifeStyle: TB_LifeStyle) {
        provider?.setLifeStyle(lifeStyle)
    }

    fun writeWeather(temp: Int, weatherType: Int, country: String?, pm25: Int, listener: Any?) {
        provider?.writeWeather(temp, weatherType, country, pm25, listener)
    }

    companion object {
        private val instance = ModuleRouteDeviceInfoService()

        @JvmStatic
        fun getInstance(): ModuleRouteDeviceInfoService = instance
    }
}
