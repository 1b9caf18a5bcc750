/*
 * Response whose optional data field carries a device's measurement frequency, alongside the
 * return code from RetCode.
 */
package com.pelmenex.data_link.device

import com.pelmenex.data_link.base.RetCode

class DeviceMeasurementFrequencyResponse : RetCode() {
    var data: Frequency? = null
        private set

    data class Frequency(val frequency: Int)
}
