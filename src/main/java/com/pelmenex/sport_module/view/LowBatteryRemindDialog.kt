/*
 * A low-battery reminder dialog whose single button dismisses it. Its layout is set in onCreate,
 * and it forces a relayout when focus arrives while the window's decor view still has no size.
 */
package com.pelmenex.sport_module.view

import android.content.Context
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.pelmenex.sport_module.R

/**
 *
 *  Description :电量不足提醒Dialog
 *
 */
class LowBatteryRemindDialog (context: Context)
    : AlertDialog(context, R.style.lib_common_pre_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_module_dialog_low_battery_remind)
        initView()
    }

    private fun initView() {
        // The safe call leaves the dialog without a close handler if the layout has no such
        // button.
        val btnClose = findViewById<Button>(R.id.btn_dialog_low_battery_remind_ok)
        btnClose?.apply {
            setOnClickListener { dismiss() }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.let {
                //window的decorview问题，当window有焦点时，decorview可以尝试重新请求布局
                it.decorView?.let {
                    // The relayout is requested only when both dimensions are zero, meaning the
                    // decor view was never measured. A view with a size is left as it is.
                    val isInvoke = it.height == 0 && it.width == 0
                    if (isInvoke) {
                        it.requestLayout()
                    }
                }
            }
        }
    }

}
