package com.pelmenex.data_link.eventbus

/**
 * Asks the page host to switch to the page named by action.
 */
class DevicePageSwitch(val action: String)
