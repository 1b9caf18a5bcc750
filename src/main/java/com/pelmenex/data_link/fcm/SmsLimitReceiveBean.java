/*
 * Wraps a status code and a single count of SOS messages inside a nested DataBean.
 */
package com.pelmenex.data_link.fcm;

/**
 * How many SOS messages the server counted today.
 */
public class SmsLimitReceiveBean {
    private int retCode;
    /**
     * Null until set; check it before reading getData().getCount(), since count itself reads 0
     * when never set.
     */
    private DataBean data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
