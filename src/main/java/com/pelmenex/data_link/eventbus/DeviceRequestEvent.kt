package com.pelmenex.data_link.eventbus

/**
 * Posted when a watch was found for the user.
 */
class DeviceRequestEvent
