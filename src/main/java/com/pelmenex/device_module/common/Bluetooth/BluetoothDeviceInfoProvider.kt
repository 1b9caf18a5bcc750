package com.pelmenex.device_module.common.Bluetooth

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.utils.PrefUtil

/**
 * Who the current watch is: its name and alias (kept in the preferences when it connects) and
 * the model checks, which go by the model code the watch reports.
 * The model checks can be read as functions or as properties.
 */
object BluetoothDeviceInfoProvider {

    const val KEY_DEVICE_NAME = "com.pelmenex.Bluetooth_Device_Name"
    const val KEY_DEVICE_ALIAS = "com.pelmenex.Bluetooth_Device_Alias_Current_Device"

    private const val MODEL_VYVO_BAND = "VB01"
    private const val MODEL_P1EM = "P1EM"
    private val MODELS_WATCH_LINE_SE = arrayOf("LITESE", "LITESEH")

    fun getCurrentDeviceName(): String {
        return PrefUtil.getString(Utils.getApp(), KEY_DEVICE_NAME) ?: ""
    }

    /** The name the user gave the watch, or its name when there is none. */
    fun getCurrentDeviceAlias(): String {
        val alias = PrefUtil.getString(Utils.getApp(), KEY_DEVICE_ALIAS)
        return if (alias.isNullOrEmpty()) getCurrentDeviceName() else alias
    }

    private fun model(): String = UserConfig.getInstance().dev_model ?: ""

    fun isVYVOBand(): Boolean = model() == MODEL_VYVO_BAND

    fun isP1EM(): Boolean = model() == MODEL_P1EM

    fun isWatchLineSE(): Boolean = model() in MODELS_WATCH_LINE_SE

    val isVYVOBand: Boolean
        @JvmName("isVYVOBandValue") get() = isVYVOBand()

    val isP1EM: Boolean
        @JvmName("isP1EMValue") get() = isP1EM()

    val isWatchLineSE: Boolean
        @JvmName("isWatchLineSEValue") get() = isWatchLineSE()
}
