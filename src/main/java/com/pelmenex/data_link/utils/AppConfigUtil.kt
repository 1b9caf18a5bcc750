package com.pelmenex.data_link.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Build flavour switches, app links, and the one setting for the REST base URL.
 */
object AppConfigUtil {

    /** The flavour this build is made for. */
    const val FLAVOR = "vyvo"

    const val GUIDE_URL = "https://help.example/hc/en-us"

    const val Privacy_Link = "https://vendor.example/privacy-policy"

    /**
     * The REST base URL setting: a system property of this name. When it is not set, each client
     * uses the URL its own code names.
     */
    const val REST_BASE_URL_KEY = "healthy.api.base"

    @JvmStatic
    fun isVYVO(): Boolean = FLAVOR == "vyvo"

    @JvmStatic
    fun isVfit(): Boolean = FLAVOR == "vfit"

    @JvmStatic
    fun isHEKA(): Boolean = FLAVOR == "heka"

    @JvmStatic
    fun getClientVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * The base URL a REST client must use: the setting when it is set, else codeUrl, the URL the
     * client's code names.
     */
    @JvmStatic
    fun getRestBaseUrl(codeUrl: String): String {
        val property = System.getProperty(REST_BASE_URL_KEY)
        return if (property.isNullOrEmpty()) codeUrl else property
    }
}
