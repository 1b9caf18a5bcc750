/*
 * Builds an alert dialog in code with a title, the non-empty message lines and a close button. The
 * chained setters each store one message before the dialog is shown. Each time the dialog starts,
 * onStart rebuilds the lines from the stored messages in a fixed order: person, hr, bp, br, spo2,
 * af.
 */
package com.pelmenex.data_link

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmenex.lib_common.R

/**
 * Shows a guardian alert of a contact: who raised it and the values out of range. A line whose
 * message is empty is left out.
 */
class GuardianDialog(context: Context) : Dialog(context) {

    interface OnButtonListener {
        fun onCancelListener(dialog: GuardianDialog)
    }

    private var bpMessage = ""
    private var brMessage = ""
    private var spo2Message = ""
    private var hrMessage = ""
    private var afMessage = ""
    private var personMessage = ""
    private var listener: OnButtonListener? = null

    private val lines = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Padding is 16 dp converted to pixels, so at density 2.0 it is 32 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            setText(R.string.data_link_guardian_title)
            textSize = 18f
            gravity = Gravity.CENTER
        })
        root.addView(lines)
        root.addView(Button(context).apply {
            setText(R.string.data_link_dialog_close)
            setOnClickListener {
                // With no listener set, the button dismisses the dialog itself. When a listener is
                // set, it takes over and must dismiss the dialog if that is wanted.
                listener?.onCancelListener(this@GuardianDialog) ?: dismiss()
            }
        })
        setContentView(root)
    }

    override fun onStart() {
        super.onStart()
        // The lines are cleared first, so when the dialog starts again after a hide it shows the
        // current messages without duplicates.
        lines.removeAllViews()
        for (message in listOf(personMessage, hrMessage, bpMessage, brMessage, spo2Message, afMessage)) {
            // Empty messages are skipped, and empty is the default of every message field, so only
            // messages that were set appear.
            if (message.isEmpty()) continue
            lines.addView(TextView(context).apply {
                text = message
                textSize = 15f
                // The vertical padding here is in raw pixels, unlike the dp-based padding of the
                // dialog.
                setPadding(0, 8, 0, 8)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            })
        }
    }

    /**
     * Each setter returns this so calls can be chained. Messages must be set before the dialog
     * starts, because onStart reads them.
     */
    fun setBpMessage(message: String): GuardianDialog {
        bpMessage = message
        return this
    }

    fun setBrMessage(message: String): GuardianDialog {
        brMessage = message
        return this
    }

    fun setSpo2Message(message: String): GuardianDialog {
        spo2Message = message
        return this
    }

    fun setHrMessage(message: String): GuardianDialog {
        hrMessage = message
        return this
    }

    fun setAfMessage(message: String): GuardianDialog {
        afMessage = message
        return this
    }

    fun setPersonMessage(message: String): GuardianDialog {
        personMessage = message
        return this
    }

    fun setOnCancelClickListener(listener: OnButtonListener): GuardianDialog {
        this.listener = listener
        return this
    }
}
