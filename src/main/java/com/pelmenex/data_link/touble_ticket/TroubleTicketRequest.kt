/*
 * Builds a support ticket from a subject, topic and description. createHeader fills the OS
 * version, app version, app name, language and recipient from the device and user data.
 * createMailContent then gathers the email, user id, device MAC and firmware into a MailContent
 * and stores its JSON in mailContent. Call createHeader first, because createMailContent copies
 * APP_VERSION. Being a data class, only the three constructor values take part in equals, hashCode
 * and copy, so copy() does not carry over the fields filled by these methods.
 */
package com.pelmenex.data_link.touble_ticket

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import java.util.Locale

data class TroubleTicketRequest(
    val subject: String = "",//主题
    val topic: String = "",//话题
    val description: String = ""//描述
) {

    val API_KEY = "YOUR_API_KEY"
    val OS_TYPE = "Android"
    var OS_VERSION = ""
    var APP_VERSION = ""
    var APP_NAME = ""
    val messageType = "logError"
    var mailTo = ""
    val deliveryType = "email"
    var lang = ""
    var mailContent = ""

    fun createHeader() {
        OS_VERSION = "${Build.VERSION.SDK_INT}"
        APP_VERSION = AppUtils.getAppVersionName()
        // The name depends only on AppConfigUtil.isHEKA(): "Heka" when it returns true, otherwise
        // "Helo".
        APP_NAME = if (AppConfigUtil.isHEKA()) "Heka" else "Helo"
        lang = Locale.getDefault().language
        mailTo = GlobalUserDataFetcher.getEmail(Utils.getApp())
    }

    fun createMailContent() {
        val email = GlobalUserDataFetcher.getEmail(Utils.getApp())
        val uid = UserConfig.getInstance().newUID
        val mac = ModuleRouteDeviceInfoService.getInstance().deviceAddress
        // A null firmware version becomes an empty string, so the JSON always has this key.
        val version = ModuleRouteDeviceInfoService.getInstance().deviceVersion ?: ""

        val content = MailContent()
        content.topic = topic
        content.subject = subject
        content.description = description
        content.email = email
        content.uid = uid.toString()
        content.mac = mac
        // This is still an empty string unless createHeader ran before this call.
        content.appVersion = APP_VERSION
        content.firmware = version
        mailContent = GsonUtils.toJson(content)
    }

    /**
     * The SerializedName keys, spaces included, are the keys that Gson writes into mailContent.
     */
    inner class MailContent {
        @SerializedName("Topic")
        var topic = ""

        @SerializedName("Subject")
        var subject = ""

        @SerializedName("Description")
        var description = ""

        /**
         * The user's email is written under the key "Technical information", not under a key named
         * for email.
         */
        @SerializedName("Technical information")
        var email = ""

        @SerializedName("UID")
        var uid = ""

        @SerializedName("MAC")
        var mac = ""

        @SerializedName("App version")
        var appVersion = ""

        @SerializedName("Device firmware version")
        var firmware = ""
    }
}
