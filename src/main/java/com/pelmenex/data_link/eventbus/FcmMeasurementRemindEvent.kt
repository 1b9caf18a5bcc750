package com.pelmenex.data_link.eventbus

/**
 * Posted by the reminder alarm when the user should take a measurement.
 */
class FcmMeasurementRemindEvent
