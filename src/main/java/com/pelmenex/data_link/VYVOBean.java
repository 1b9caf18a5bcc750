/*
 * The request body for the upload: a userId, an extra string and a list of Data entries. Each Data
 * entry carries cmd, value, quality, mac, its own extra and time as strings, plus a position as
 * lat and lon doubles. Callers fill everything through setters before the body is serialized.
 */
package com.pelmenex.data_link;

import java.util.List;

/**
 * Request body of the VYVO data upload.
 */
public class VYVOBean {
    private String userId;
    private String extra;
    /**
     * Null until setData runs. The list is stored as given, not copied, so later changes to it
     * show in the body.
     */
    private List<Data> data;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String cmd;
        /**
         * lat and lon default to 0.0, so an entry whose position was never set reads as 0,0.
         */
        private double lat;
        private double lon;
        private String value;
        private String mac;
        /**
         * Each Data entry has its own extra, separate from the top-level extra; the two are set
         * independently.
         */
        private String extra;
        private String quality;
        /**
         * time is a String, so its format is whatever the caller writes.
         */
        private String time;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
