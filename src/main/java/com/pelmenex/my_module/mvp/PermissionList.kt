/*
 * Holds the permission-name groups that the permission status list checks. Each list is built
 * once, on first access to the object, from the Android version at that moment. POWERS_SERVICE and
 * BACKGROUND hold marker strings rather than runtime permission names, and MyPermissionModel picks
 * out POWERS_SERVICE by comparing list contents.
 */
package com.pelmenex.my_module.mvp

import android.Manifest
import android.content.Context
import com.pelmenex.lib_common.utils.AndroidVersionUtil

object PermissionList {
    val LOCATION = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val PHONE = mutableListOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.CALL_PHONE,
    ).apply {
        if (AndroidVersionUtil.hasAndroid8()) {
            add(Manifest.permission.ANSWER_PHONE_CALLS)
        }
    }

    val SMS = mutableListOf(
        Manifest.permission.READ_SMS,
    )

    val STORAGE = mutableListOf<String>().apply {
        // On Android 13 and later, the three media permissions replace READ_EXTERNAL_STORAGE.
        if (AndroidVersionUtil.hasAndroid13()) {
            add("android.permission.READ_MEDIA_AUDIO")
            add("android.permission.READ_MEDIA_IMAGES")
            add("android.permission.READ_MEDIA_VIDEO")
        } else {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    val POWERS_SERVICE = mutableListOf(
        Context.POWER_SERVICE
    )

    val BACKGROUND = mutableListOf(
        "PermissionList_BACKGROUND"
    )
}
