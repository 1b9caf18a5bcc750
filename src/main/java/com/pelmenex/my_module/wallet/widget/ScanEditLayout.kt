/*
 * A compound view that inflates a description, a text field and a scan button into itself and
 * reaches them only through setters, a getter and listener hooks. A tap on the scan button only
 * runs the caller's listener, so any scanned text has to be put in through setMessage.
 */
package com.pelmenex.my_module.wallet.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmenex.my_module.databinding.MyModuleLayoutScanEditBinding

/**
 * A text field with a description and a scan button, for a wallet address or a bind code that can
 * be typed or read from a QR code.
 */
class ScanEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleLayoutScanEditBinding.inflate(LayoutInflater.from(context), this, true)

    fun setScanDescription(description: String) {
        mBinding.tvScanDescription.text = description
    }

    fun setMessage(message: String) {
        mBinding.edtMessage.setText(message)
    }

    /**
     * A null text is returned as an empty string, so callers never get null.
     */
    fun getMessage(): String = mBinding.edtMessage.text?.toString() ?: ""

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setScanClickListener(listener: () -> Unit) {
        mBinding.btnScan.setOnClickListener { listener() }
    }

    /**
     * Each call adds one more watcher, so listeners pile up. Each runs after every change,
     * including text set through setMessage.
     */
    fun setMessageChangedListener(listener: (String) -> Unit) {
        mBinding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString() ?: "")
            }
        })
    }
}
