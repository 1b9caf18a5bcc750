/*
 * Provides a screen for editing a name, prefilled from the "DEFAULT_A" extra that newIntent
 * attaches. The confirm action in the title bar returns the edited text under the same key with
 * RESULT_OK and closes the screen. While the user types, a text watcher shortens the input
 * whenever it grows past 30 bytes.
 */
package com.pelmenex.device_module.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity

class QRCodeRenameActivity : DeviceModuleBaseActivity() {

    private lateinit var edtRename: EditText

    companion object {
        /**
         * Callers must launch this intent for a result; the edited name comes back under
         * "DEFAULT_A" in the result intent.
         */
        internal fun newIntent(context: Context, name: String) = Intent(context, QRCodeRenameActivity::class.java)
            .putExtra("DEFAULT_A", name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_module_activity_qrcode_rename)

        initTitleBar()
        edtRename = findViewById(R.id.edt_rename)
        // A missing extra leaves the field empty rather than failing.
        intent.getStringExtra("DEFAULT_A")?.let {
            edtRename.setText(it)
        }
        initListener()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setRightText(getString(R.string.common_cormfir), object : ActionOnclickListener {
            override fun onclick() {
                // The text is read only at confirm time, so it is always the already trimmed
                // content of the field.
                val intent = Intent().putExtra("DEFAULT_A", edtRename.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        titleBar.setActionTextColor(R.color.qr_code_text_save)
    }

    private fun initListener() {
        edtRename.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val str = it.toString()
                    val bytes = str.toByteArray()
                    // Limit the name to 30 UTF-8 bytes, dropping a trailing partially cut character
                    if (bytes.size > 30) {
                        val strBytes = bytes.copyOf(30)
                        var targetText = ConvertUtils.bytes2String(strBytes)
                        // If the cut splits a multi-byte character, the last decoded character
                        // does not occur in the original text and is removed. For example, 29
                        // ASCII letters plus one 3-byte character is 32 bytes; keeping 30 bytes
                        // leaves one stray byte, so that last decoded character is dropped.
                        if (str.contains(targetText.last()).not()) {
                            targetText = targetText.substring(0, targetText.length - 1)
                        }
                        // setText fires afterTextChanged again, but the new text is at most 30
                        // bytes, so this branch does not run a second time.
                        edtRename.setText(targetText)
                        // setText moves the cursor to the start, so it is put back at the end.
                        edtRename.setSelection(targetText.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}
