package com.pelmenex.data_link.eventbus

/**
 * Posted by the reminder alarm when the subscription is about to expire.
 */
class FcmSubscriptionRemindEvent
