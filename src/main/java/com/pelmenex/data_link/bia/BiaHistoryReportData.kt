package com.pelmenex.data_link.bia

/**
 * One row of the BIA history list; invalid marks a day without a usable result.
 */
class BiaHistoryReportData {
    var regDate: String? = null
    var deviceName: String? = null
    var invalid: Boolean = false
}
