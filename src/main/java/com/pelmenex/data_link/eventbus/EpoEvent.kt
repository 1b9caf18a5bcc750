package com.pelmenex.data_link.eventbus

/**
 * Progress of an EPO file transfer to the watch; progress is a percentage.
 */
class EpoEvent(val state: Int, val progress: Int) {
    companion object {
        const val STATE_INIT = 0
        const val STATE_SENDING = 1
        const val STATE_END = 2
    }
}
