package com.pelmenex.device_module.common.Bluetooth.sync.proto

import com.pelmenex.ble_module.proto.model.ProtoBufHisIndexTable

/**
 * Lets a caller filter the ranges of an index table before they are stored. Null stores none.
 */
interface ProtoBufIndexTableInterceptor {
    fun intercept(indexList: List<ProtoBufHisIndexTable.Index>): List<ProtoBufHisIndexTable.Index>?
}
