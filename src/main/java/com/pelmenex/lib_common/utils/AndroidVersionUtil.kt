/*
 * Each check compares the running SDK_INT with one platform version code and is true on that
 * version and any later one, so a caller can guard an API added in that release.
 */
package com.pelmenex.lib_common.utils

import android.os.Build

/**
 * Whether the phone runs at least the named Android version.
 */
object AndroidVersionUtil {

    fun hasAndroid5(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    fun hasAndroid6(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun hasAndroid8(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun hasAndroid11(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasAndroid12(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun hasAndroid13(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
