package com.pelmenex.ble_module.zg_ble.task

/**
 * One command frame waiting in the ZG task queue.
 */
class BleMessage(val data: ByteArray)
