/*
 * Typed get and put helpers over one private SharedPreferences file named PREFS_NAME. Every
 * instance reads and writes that same file.
 */
package com.pelmenex.data_link.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The data_link preferences (the signed-in uid and the user values kept with it).
 */
class PreferenceUtility(context: Context) {

    /**
     * The application context is used, so an instance that is kept around does not hold on to an
     * Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after already sees the new value.
     */
    fun updateLongValueWithKey(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * Reading a key with a getter of another type than the one it was stored with throws
     * ClassCastException.
     */
    fun getLongValueWithKey(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

    fun updateIntValueWithKey(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getIntValueWithKey(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    /**
     * A null value removes the key, so a later get returns the default.
     */
    fun updateStringValueWithKey(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getStringValueWithKey(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

    fun removeValueWithKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        const val PREFS_NAME = "com.pelmenex.data_link.preferences"
    }
}
