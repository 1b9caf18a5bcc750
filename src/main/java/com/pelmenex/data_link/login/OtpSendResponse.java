/*
 * Maps the reply to a login code request: a result flag, a message, and the code inside Data.
 */
package com.pelmenex.data_link.login;

/**
 * Answer to a login code request.
 */
public class OtpSendResponse {
    /**
     * A boxed Boolean, null when never set; testing it as a plain boolean then throws
     * NullPointerException.
     */
    private Boolean result;
    private String resultMsg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * An Integer keeps no leading zeros, so a code shown as 0123 is held as 123.
         */
        private Integer otp;

        public Integer getOtp() {
            return otp;
        }

        public void setOtp(Integer otp) {
            this.otp = otp;
        }
    }
}
