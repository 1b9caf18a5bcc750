/*
 * Holds the BIA subscription state from the server: a nested record with an active code, plus an
 * expiry time kept beside it.
 */
package com.pelmenex.data_link.bia;

/**
 * The BIA subscription the server reports; expiredTime in unix seconds.
 */
public class BiaSubResponseV2 {
    private Subscription subscription;
    /**
     * Boxed, so it is null when absent. Multiply by 1000 before comparing with
     * System.currentTimeMillis().
     */
    private Long expiredTime;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public static class Subscription {
        /**
         * Boxed, so compare it with equals or check for null before unboxing.
         */
        private Integer active;

        public Integer getActive() {
            return active;
        }

        public void setActive(Integer active) {
            this.active = active;
        }
    }
}
