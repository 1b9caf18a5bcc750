/*
 * A subscription reminder dialog that shows the current user's subscription expiry date inside a
 * formatted, HTML-styled message, with a button that dismisses it. The text is filled once in
 * onCreate from the stored expiry time. It uses the same relayout step on focus as the other
 * reminder dialogs.
 */
package com.pelmenex.sport_module.view

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R

/**
 *
 *  Description : 订阅 提醒对话框
 *
 */
class SubscriptionRemindDialog (context: Context)
    : AlertDialog(context, R.style.lib_common_pre_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_module_dialog_subscription_remind)

        initView()
    }

    private fun initView() {
        val btnClose = findViewById<Button>(R.id.btn_dialog_subscription_remind_ok)
        btnClose?.apply {
            setOnClickListener { dismiss() }
        }

        val userSubscriptionManager = UserSubscriptionManager
        // The expiry is read as a millisecond timestamp for the user's newUID.
        val subscriptionExpirationDateMs = userSubscriptionManager
            .getSubscriptionExpirationTime(UserConfig.instance.newUID)

        // A stored value of 0 is treated as no date, so the message is formatted with an empty
        // string in place of the date.
        val subscriptionExpirationDate = if(subscriptionExpirationDateMs != 0L) {
            val dateUtil = DateUtil(subscriptionExpirationDateMs, true)
            dateUtil.y_M_D
        } else {
            ""
        }

        findViewById<TextView>(R.id.tv_dialog_subscription_remind_content)?.apply {
            // The date is put into the string resource first, and the result is then parsed as
            // HTML in compact mode, so markup in the resource is rendered and not shown as text.
            text = HtmlCompat.fromHtml(this@SubscriptionRemindDialog.context.getString(R.string.dialog_subscription_remind_content,
                subscriptionExpirationDate), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.let {
                //window的decorview问题，当window有焦点时，decorview可以尝试重新请求布局
                it.decorView?.let {
                    // A relayout is requested only when the decor view has neither width nor
                    // height.
                    val isInvoke = it.height == 0 && it.width == 0
                    if (isInvoke) {
                        it.requestLayout()
                    }
                }
            }
        }
    }

}
