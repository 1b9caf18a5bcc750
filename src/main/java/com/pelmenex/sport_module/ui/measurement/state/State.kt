package com.pelmenex.sport_module.ui.measurement.state

import androidx.fragment.app.Fragment

/**
 * One kind of measurement: its screen, title and colour, the watch commands that start and stop
 * it, how long it runs and how contact with the skin is judged.
 */
abstract class State {

    /** Contact bookkeeping of this kind. */
    abstract val handshake: Handshake

    abstract fun newFragment(): Fragment

    abstract fun getTitle(): String

    /** The title bar's colour (a colour int). */
    abstract fun getTitleBackground(): Int

    /** Sends the watch the start command. */
    abstract fun startMeasuring()

    /** Sends the watch the stop command. */
    abstract fun stopMeasuring()

    /** How long a measurement runs once contact is made, in ms. */
    abstract fun getTimeoutPeriod(): Long
}
