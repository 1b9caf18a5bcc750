/*
 * Holds the server's answer to the wallet address calls: a result flag, a message and, in data,
 * the address with its bind code.
 */
package com.pelmenex.data_link.wallet;

/**
 * Answer of the wallet address calls.
 */
public class WalletAddressResponse {
    /**
     * This is boxed, so it is null when the answer has no result. Unboxing it in a condition then
     * throws NullPointerException.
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

    /**
     * data is null when the answer carried no address, so check it before reading address or
     * bindCode.
     */
    public static class Data {
        private String address;
        private String bindCode;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBindCode() {
            return bindCode;
        }

        public void setBindCode(String bindCode) {
            this.bindCode = bindCode;
        }
    }
}
