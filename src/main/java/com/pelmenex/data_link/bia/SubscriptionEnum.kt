package com.pelmenex.data_link.bia

/**
 * Subscription states as the server codes them: the declared order is the server code, and state
 * equals it. ACTIVE and EXPIRING both mean the user is subscribed.
 */
enum class SubscriptionEnum(val state: Int) {
    INACTIVE(0),
    ACTIVE(1),
    EXPIRING(2),
    EXPIRED(3)
}
