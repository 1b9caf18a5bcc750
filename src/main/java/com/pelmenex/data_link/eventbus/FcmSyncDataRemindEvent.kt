package com.pelmenex.data_link.eventbus

/**
 * Posted by the reminder alarm when the watch data should be synced.
 */
class FcmSyncDataRemindEvent
