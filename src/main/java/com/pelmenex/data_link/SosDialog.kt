/*
 * Builds the alert layout in code when the dialog is created: three centred text views stacked
 * above a map button and a close button. The chained setters only store values in fields, and
 * onStart copies them into the views. Values set after the dialog is showing therefore appear only
 * at the next onStart. The map button hands a geo URI to an outside app, and Close dismisses the
 * dialog.
 */
package com.pelmenex.data_link

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmenex.lib_common.R

/**
 * Shows an SOS or fall alert of a contact with the place it was raised, which a map can show.
 */
class SosDialog(context: Context) : Dialog(context) {

    private var titleText = ""
    private var personText = ""
    /**
     * Both stay 0.0 until setMessage runs, so the location line and the map then show 0,0.
     */
    private var lon = 0.0
    private var lat = 0.0

    /**
     * These are assigned in onCreate, which Dialog runs before onStart reads them.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvPerson: TextView
    private lateinit var tvLocation: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16 dp to pixels. At density 2.0 the padding is 32 px, and toInt truncates any
        // fraction.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        tvTitle = TextView(context).apply {
            textSize = 18f
            gravity = Gravity.CENTER
        }
        tvPerson = TextView(context).apply { gravity = Gravity.CENTER }
        tvLocation = TextView(context).apply { gravity = Gravity.CENTER }
        root.addView(tvTitle)
        root.addView(tvPerson)
        root.addView(tvLocation)
        root.addView(Button(context).apply {
            setText(R.string.data_link_sos_show_map)
            setOnClickListener { showMap() }
        })
        root.addView(Button(context).apply {
            setText(R.string.data_link_dialog_close)
            setOnClickListener { dismiss() }
        })
        setContentView(root)
    }

    override fun onStart() {
        super.onStart()
        tvTitle.text = titleText
        tvPerson.text = personText
        tvLocation.text = context.getString(R.string.data_link_sos_location, lat, lon)
    }

    private fun showMap() {
        // The map point and the query both use lat,lon order. With lat 48.5 and lon 2.3, the URI
        // is geo:48.5,2.3?q=48.5,2.3.
        val uri = Uri.parse("geo:$lat,$lon?q=$lat,$lon")
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the dialog's context is not an
            // Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No map app: the position stays shown as text.
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments. The text only reaches tvTitle in onStart,
     * not the window title, and the dialog is returned for chaining.
     */
    fun setTitle(title: String): SosDialog {
        titleText = title
        return this
    }

    /**
     * Takes lon first, then lat, the reverse of the order used in the text and URI, so callers
     * must pass them this way.
     */
    fun setMessage(lon: Double, lat: Double): SosDialog {
        this.lon = lon
        this.lat = lat
        return this
    }

    fun setPersonMessage(message: String): SosDialog {
        personText = message
        return this
    }
}
