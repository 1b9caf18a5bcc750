/*
 * Models an apnea reply: besides the fields from VyvoConnectorRetCode, it holds a Data body with
 * an error code, error text and output, a list of lists of Output groups, each with a start time,
 * a count and Detail entries. Private setters leave outside code read-only access.
 */
package com.pelmenex.data_link.rri

import com.pelmenex.data_link.base.VyvoConnectorRetCode

class RriApneaResponse : VyvoConnectorRetCode() {
    var data: Data?=null
        private set

    // 主体
    inner class Data {
        var errCode: Int? = null
            private set
        var errStr: String? = null
            private set
        var output: List<List<Output>>? = null
            private set
    }

    inner class Output {
        var details: List<Detail>? = null
            private set
        var st_time: Int? = null
            private set
        var t_count: Int? = null
            private set
    }

    inner class Detail {
        var comment: String? = null
            private set
        var count: Int? = null
            private set
        var time: String? = null
            private set
        var value: Int? = null
            private set
    }
}
