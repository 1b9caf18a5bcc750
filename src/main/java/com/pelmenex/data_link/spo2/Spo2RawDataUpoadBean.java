/*
 * Carries one user's SpO2 readings to the server: the uid at the top and a list of readings, each
 * with its value, the text date it was recorded and the device it came from.
 */
package com.pelmenex.data_link.spo2;

import java.util.List;

/**
 * SpO2 raw data upload body.
 */
public class Spo2RawDataUpoadBean {
    private long uid;
    /**
     * Stays null until setData is called; the uid above applies to every entry, since entries
     * carry no uid of their own.
     */
    private List<DataBean> data;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The reading as a whole number, as the body sends it.
         */
        private int data;
        private String record_date;
        private String data_from;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public String getRecord_date() {
            return record_date;
        }

        public void setRecord_date(String record_date) {
            this.record_date = record_date;
        }

        public String getData_from() {
            return data_from;
        }

        public void setData_from(String data_from) {
            this.data_from = data_from;
        }
    }
}
