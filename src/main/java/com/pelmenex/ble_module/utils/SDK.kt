package com.pelmenex.ble_module.utils

/**
 * The Bluetooth SDK families the app talks to; [type] is the code stored with AGPS results.
 */
enum class SDK(val type: Int) {
    PROTOBUF(1),
    MTK(2),
    ZG(3),
    ZERONER(4)
}
