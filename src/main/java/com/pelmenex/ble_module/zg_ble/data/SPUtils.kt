package com.pelmenex.ble_module.zg_ble.data

import android.content.Context

/**
 * Preferences of the ZG watch support.
 */
object SPUtils {
    private const val FILE = "zg_ble"
    private const val FIRMWARE_INFORMATION = "firmware_information"

    /** Keeps the last settings the watch reported (JSON). */
    @JvmStatic
    fun saveFirmwareInformation(context: Context, json: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(FIRMWARE_INFORMATION, json).apply()
    }
}
