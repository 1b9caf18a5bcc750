/*
 * Writes user-wide values through PreferenceUtility under the KEY_ constants, which
 * GlobalUserDataFetcher reads back with the same keys. Each setter creates a PreferenceUtility for
 * the given context and writes one value.
 */
package com.pelmenex.data_link.data

import android.content.Context
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.utils.PreferenceUtility

/**
 * Writes the app-wide user values that GlobalUserDataFetcher reads.
 */
object GlobalDataUpdater {

    /**
     * Renaming a key leaves values already stored under the old name unread.
     */
    const val KEY_EMAIL = "global_email"
    const val KEY_REGISTER_TIME = "global_register_time"
    const val KEY_WALLET_STATUS = "global_wallet_status"
    const val KEY_MEASURE_UNIT = "global_measure_unit"

    @JvmStatic
    fun setEmail(context: Context, email: String) {
        PreferenceUtility(context).updateStringValueWithKey(KEY_EMAIL, email)
    }

    @JvmStatic
    fun setRegisterTime(context: Context, time: Long) {
        PreferenceUtility(context).updateLongValueWithKey(KEY_REGISTER_TIME, time)
    }

    /**
     * 1 = a wallet is bound, 0 = none.
     */
    @JvmStatic
    fun setWalletStatus(context: Context, status: Int) {
        PreferenceUtility(context).updateIntValueWithKey(KEY_WALLET_STATUS, status)
    }

    @JvmStatic
    fun setMeasureUnit(context: Context, unit: EnumMeasureUnit) {
        // Stores the constant's name, e.g. "Imperial"; the fetcher matches it by name and
        // otherwise falls back to Metric.
        PreferenceUtility(context).updateStringValueWithKey(KEY_MEASURE_UNIT, unit.name)
    }
}
