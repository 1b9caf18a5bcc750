package com.pelmenex.sport_module.ui.measurement.state

/**
 * Contact between the watch and the skin during a measurement. [establish] marks contact and
 * ends an interruption; [interrupt] marks the start of a loss of contact (only the first call of
 * an interruption counts); [close] forgets both. A disabled handshake (enable = false) is never
 * required by the controller.
 */
open class Handshake(private val enable: Boolean) {

    private var connected = false

    /** When the current interruption began (ms), 0 when there is none. */
    var interruptionTime: Long = 0L
        protected set

    open fun isConnected(): Boolean = connected

    fun isEnable(): Boolean = enable

    fun establish() {
        connected = true
        interruptionTime = 0L
    }

    fun interrupt() {
        if (interruptionTime == 0L) {
            interruptionTime = System.currentTimeMillis()
        }
    }

    fun close() {
        connected = false
        interruptionTime = 0L
    }
}
