package com.pelmenex.data_link.eventbus

/**
 * Posted when an AGPS (EPO) update of the watch has finished; type is the SDK of the watch.
 */
class ApgsFinishEvent {
    var status: Boolean = false
    var type: Int = 0
}
