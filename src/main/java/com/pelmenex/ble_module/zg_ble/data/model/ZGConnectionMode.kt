package com.pelmenex.ble_module.zg_ble.data.model

/**
 * How a ZG watch pairs with the phone (0x81).
 */
enum class ZGConnectionMode {
    NotSupport,
    Direct,
    iOS,
    Android
}
