/*
 * Holds the wallet share answer; the percent sits inside data.
 */
package com.pelmenex.data_link.wallet;

/**
 * The share of rewards paid to the wallet; success 1 is ok.
 */
public class WalletPercentageResponse {
    /**
     * Success is an Integer compared with 1. It is null when absent, so compare with equals or
     * check for null before unboxing.
     */
    private Integer success;
    private Data data;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * This is null when the answer gives no percent.
         */
        private Integer percent;

        public Integer getPercent() {
            return percent;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }
    }
}
