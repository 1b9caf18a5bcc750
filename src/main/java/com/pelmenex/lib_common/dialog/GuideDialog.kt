/*
 * Shows a styled guide dialog with an optional title, a content text and one confirm button that
 * closes it. The layout is inflated and its views are looked up in onCreate, so setTitle and
 * setContent only take effect once the dialog has been created; before that the view fields are
 * null and the safe calls skip the update.
 */
package com.pelmenex.lib_common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.pelmenex.lib_common.R

class GuideDialog(context: Context) : AlertDialog(context, R.style.lib_common_pre_dialog) {

    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var btnConfirm: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_common_dialog_guide)
        initView()
        initListener()
    }

    fun initView() {
        tvTitle = findViewById(R.id.tv_dialog_guide_title)
        tvContent = findViewById(R.id.tv_dialog_guide_content)
        btnConfirm = findViewById(R.id.btn_dialog_guide_confirm)
    }

    fun initListener() {
        btnConfirm?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * An empty title hides the title view entirely (GONE, so it takes no space) instead of showing
     * a blank line; any other text makes it visible again and sets it.
     */
    fun setTitle(title: String) {
        if (title.isEmpty()) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.apply {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    fun setContent(content:String){
        tvContent?.apply {
            text = content
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (null != window) {
                val decor = window!!.decorView
                // Force a layout pass if the dialog window has not been measured yet
                if (decor.height == 0 && decor.width == 0) {
                    decor.requestLayout()
                }
            }
        }
    }
}
