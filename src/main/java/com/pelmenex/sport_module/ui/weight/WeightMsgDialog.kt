package com.pelmenex.sport_module.ui.weight

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Explains one body value: its name as the title and what it means as the message.
 * With cancelable the dialog also closes on a tap outside it.
 */
class WeightMsgDialog(private val context: Context, private val cancelable: Boolean) {

    private var title: String = ""
    private var msg: String = ""

    fun setShowMsg(title: String?, msg: String?) {
        this.title = title ?: ""
        this.msg = msg ?: ""
    }

    fun show() {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }
}
