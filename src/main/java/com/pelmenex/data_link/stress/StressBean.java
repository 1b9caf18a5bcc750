/*
 * Holds stress history as the server returns it: a list of items, each with the record time as
 * text, the owner's uid, the stress value and the device name.
 */
package com.pelmenex.data_link.stress;

import java.util.List;

/**
 * Stress history from the server.
 */
public class StressBean {
    /**
     * Stays null until set, so readers check it before iterating.
     */
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public static class Item {
        /**
         * Text as the server sends it, unlike TB_stress_history, which keeps time in milliseconds;
         * no conversion happens in this class.
         */
        private String recordTime;
        private long uid;
        private int stress;
        private String deviceName;

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getStress() {
            return stress;
        }

        public void setStress(int stress) {
            this.stress = stress;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
