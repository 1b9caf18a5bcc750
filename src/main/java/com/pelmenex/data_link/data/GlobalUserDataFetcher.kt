package com.pelmenex.data_link.data

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.utils.PreferenceUtility

/**
 * Reads the app-wide user values that GlobalDataUpdater and the login write.
 */
object GlobalUserDataFetcher {

    private fun prefs(context: Context?) = PreferenceUtility(context ?: Utils.getApp())

    /**
     * The e-mail the user signed in with, "" when none.
     */
    @JvmStatic
    fun getEmail(context: Context?): String =
        prefs(context).getStringValueWithKey(GlobalDataUpdater.KEY_EMAIL, "") ?: ""

    @JvmStatic
    fun getCurrentUid(context: Context): Long = prefs(context).getLongValueWithKey("uid", 0L)

    @JvmStatic
    fun getRegisterTime(context: Context): Long =
        prefs(context).getLongValueWithKey(GlobalDataUpdater.KEY_REGISTER_TIME, 0L)

    @JvmStatic
    fun getWalletStatus(context: Context): Int =
        prefs(context).getIntValueWithKey(GlobalDataUpdater.KEY_WALLET_STATUS, 0)

    /**
     * Metric unless the user chose Imperial.
     */
    @JvmStatic
    fun getPreferredMeasureUnit(context: Context?): EnumMeasureUnit {
        val name = prefs(context).getStringValueWithKey(GlobalDataUpdater.KEY_MEASURE_UNIT)
        return EnumMeasureUnit.values().firstOrNull { it.name == name } ?: EnumMeasureUnit.Metric
    }
}
