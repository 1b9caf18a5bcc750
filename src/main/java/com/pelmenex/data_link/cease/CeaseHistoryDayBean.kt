package com.pelmenex.data_link.cease

/**
 * The days ("yyyyMMdd") that have Cease answers.
 */
class CeaseHistoryDayBean {
    var data: List<String>? = null
}
