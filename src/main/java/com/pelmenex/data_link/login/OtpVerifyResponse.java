/*
 * Maps the reply to a login code check: result tells whether the check passed, user_info carries
 * the uid and lastUpdate, and couponCode and expirationDate stay null unless set.
 */
package com.pelmenex.data_link.login;

/**
 * Answer to a login code check: the user, and a coupon if one was given.
 */
public class OtpVerifyResponse {
    /**
     * Boxed, so it can be null; unboxing it without a check throws NullPointerException.
     */
    private Boolean result;
    private String resultMsg;
    private UserInfo user_info;
    /**
     * expirationDate below is text, not a time value, so it must be parsed before any date math.
     */
    private String couponCode;
    private String expirationDate;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public static class UserInfo {
        /**
         * A boxed Long, null when missing; passing it to a long parameter without a check throws
         * NullPointerException.
         */
        private Long uid;
        private String lastUpdate;

        public Long getUid() {
            return uid;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
