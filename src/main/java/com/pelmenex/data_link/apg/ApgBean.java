/*
 * Server response holding a list of APG history items. Each Item has a long uid, a regDate string,
 * the reading strings blood, ec, ae and rbv, and a dataFrom string. All reading values arrive as
 * strings, not numbers.
 */
package com.pelmenex.data_link.apg;

import java.util.List;

/**
 * APG history from the server.
 */
public class ApgBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public static class Item {
        private long uid;
        private String regDate;
        private String blood;
        private String ec;
        private String ae;
        private String rbv;
        /**
         * Named dataFrom in camel case, while TB_apg_history stores its source as device_name, so
         * copying needs explicit mapping.
         */
        private String dataFrom;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getBlood() {
            return blood;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public String getEc() {
            return ec;
        }

        public void setEc(String ec) {
            this.ec = ec;
        }

        public String getAe() {
            return ae;
        }

        public void setAe(String ae) {
            this.ae = ae;
        }

        public String getRbv() {
            return rbv;
        }

        public void setRbv(String rbv) {
            this.rbv = rbv;
        }

        public String getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(String dataFrom) {
            this.dataFrom = dataFrom;
        }
    }
}
