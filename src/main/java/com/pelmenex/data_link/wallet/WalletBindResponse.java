/*
 * Holds the bind and unbind answer: a success flag and the server's message.
 */
package com.pelmenex.data_link.wallet;

/**
 * Answer of the wallet bind and unbind calls.
 */
public class WalletBindResponse {
    /**
     * This is null, not false, when the answer has no result field.
     */
    private Boolean result;
    private String resultMsg;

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
}
