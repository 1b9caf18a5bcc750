/*
 * Packs the sport heart-rate records not yet uploaded for one user;
 * ModuleRouteHeartService.getUnUploadHeartSportsDatas returns it, or null when no provider is
 * registered, so a sender must check for null before reading data.
 */
package com.pelmenex.data_link.heart.heart_sport;

import java.util.List;

/**
 * Heart rates measured during sport, sent to the server.
 */
public class HeartUpSend {
    private long uid;
    private List<Item> data;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    /**
     * One sport session from one source: a start time, an end time and its samples as a single
     * detail string; nothing checks that start_time is not after end_time.
     */
    public static class Item {
        private String data_from;
        private long start_time;
        private long end_time;
        private String detail;

        public String getData_from() {
            return data_from;
        }

        public void setData_from(String data_from) {
            this.data_from = data_from;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
