package com.pelmenex.ble_module.zg_ble.data.model

/**
 * Outcome of a 0x0F transfer step: 0 done, 1 failed.
 */
class C100Bean {
    var code = 0
}
