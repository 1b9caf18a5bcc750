/*
 * Collects alarm history entries, each with an integer type code, a timestamp and a list of
 * integer values.
 */
package com.pelmenex.data_link.guardian

class GuardianAlarmHistory {

    /**
     * Starts null and can be replaced, so readers must tell a missing list from an empty one.
     */
    var dataList: List<History>? = null

    data class History(val type: Int, val timestamp: Long, val values: List<Int>)
}
