/*
 * Wraps stress values for upload as a list of entries, each carrying its own uid, a date string,
 * the stress value and the device name, so one body can hold values of several users or devices.
 */
package com.pelmenex.data_link.stress;

import java.util.List;

/**
 * Stress upload body.
 */
public class StressRequest {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private long uid;
        /**
         * Text, not the milliseconds TB_stress_history keeps; the caller formats it before
         * setting.
         */
        private String date;
        private int stress;
        private String deviceName;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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
