package com.pelmenex.data_link.user_pre

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.utils.PreferenceUtility

/**
 * The subscription state and expiry of each user, as the server last reported them, and the
 * coupon given at login. Nothing is active until the server said so, and an active state whose
 * expiry has passed reads as EXPIRED.
 */
object UserSubscriptionManager {

    private fun prefs() = PreferenceUtility(Utils.getApp())

    fun getSubscriptionState(uid: Long): SubscriptionEnum {
        val code = prefs().getIntValueWithKey("subscription_state_$uid", SubscriptionEnum.INACTIVE.state)
        val state = SubscriptionEnum.values().firstOrNull { it.state == code } ?: SubscriptionEnum.INACTIVE
        if (state == SubscriptionEnum.ACTIVE || state == SubscriptionEnum.EXPIRING) {
            val expiration = getSubscriptionExpirationTime(uid)
            if (expiration > 0 && System.currentTimeMillis() / 1000 > expiration) {
                return SubscriptionEnum.EXPIRED
            }
        }
        return state
    }

    fun setSubscriptionState(uid: Long, state: SubscriptionEnum) {
        prefs().updateIntValueWithKey("subscription_state_$uid", state.state)
    }

    /**
     * Unix seconds, 0 when unknown.
     */
    fun getSubscriptionExpirationTime(uid: Long): Long =
        prefs().getLongValueWithKey("subscription_expiration_$uid", 0L)

    fun setSubscriptionExpirationTime(uid: Long, time: Long) {
        prefs().updateLongValueWithKey("subscription_expiration_$uid", time)
    }

    fun getCouponCode(uid: Long): String? = prefs().getStringValueWithKey("coupon_code_$uid")

    fun setCouponCode(uid: Long, code: String?) {
        prefs().updateStringValueWithKey("coupon_code_$uid", code)
    }

    /**
     * The coupon's expiry as display text.
     */
    fun getCouponExpirationDate(uid: Long): String? = prefs().getStringValueWithKey("coupon_expiration_$uid")

    fun setCouponExpirationDate(uid: Long, date: String?) {
        prefs().updateStringValueWithKey("coupon_expiration_$uid", date)
    }
}
