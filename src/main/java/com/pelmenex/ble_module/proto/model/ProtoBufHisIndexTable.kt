package com.pelmenex.ble_module.proto.model

/**
 * The index table of one history type: the ranges of records the watch holds.
 */
class ProtoBufHisIndexTable {
    var hisDataType = 0
    var indexList: List<Index> = ArrayList()

    /**
     * Records [startSeq, endSeq) that begin at [second], device-local Unix seconds.
     */
    class Index(val startSeq: Int, val endSeq: Int, val second: Int)
}
