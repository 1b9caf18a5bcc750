/*
 * Holds the reference ranges the server sends for BIA parameters and lets a caller pick the ones
 * that apply to a given sex. The bounds and all advice texts stay strings. Each range record is
 * Serializable, so it can be handed on as one object.
 */
package com.pelmenex.data_link.bia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reference ranges of the BIA values, per sex.
 */
public class BiaRefResponse {
    private List<Data> data;
    /**
     * The ranges that apply to sex ("M" or "F"); a range without a sex applies to both.
     */
    public List<Data> filterBiaRefData(String sex) {
        List<Data> list = new ArrayList<>();
        // A missing list yields a fresh empty list rather than null, so callers can loop over the
        // result without a check.
        if (data == null) return list;
        for (Data d : data) {
            // Traced with rows of sex "M", "F" and empty: filtering for "m" keeps the "M" row and
            // the empty one, because the comparison ignores case. A null argument keeps only rows
            // with no sex, since equalsIgnoreCase returns false for null.
            if (d.sex == null || d.sex.isEmpty() || d.sex.equalsIgnoreCase(sex)) list.add(d);
        }
        // The list is new but holds the same Data objects, so editing an entry of the result also
        // changes the stored response.
        return list;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String sex;
        private String param;
        private String vmin;
        private String vmax;
        private String infoValue;
        private String tipsLow;
        private String tipsNormal;
        private String tipsHigh;
        private String supplementsLow;
        private String supplementsHigh;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getVmin() {
            return vmin;
        }

        public void setVmin(String vmin) {
            this.vmin = vmin;
        }

        public String getVmax() {
            return vmax;
        }

        public void setVmax(String vmax) {
            this.vmax = vmax;
        }

        public String getInfoValue() {
            return infoValue;
        }

        public void setInfoValue(String infoValue) {
            this.infoValue = infoValue;
        }

        public String getTipsLow() {
            return tipsLow;
        }

        public void setTipsLow(String tipsLow) {
            this.tipsLow = tipsLow;
        }

        public String getTipsNormal() {
            return tipsNormal;
        }

        public void setTipsNormal(String tipsNormal) {
            this.tipsNormal = tipsNormal;
        }

        public String getTipsHigh() {
            return tipsHigh;
        }

        public void setTipsHigh(String tipsHigh) {
            this.tipsHigh = tipsHigh;
        }

        public String getSupplementsLow() {
            return supplementsLow;
        }

        public void setSupplementsLow(String supplementsLow) {
            this.supplementsLow = supplementsLow;
        }

        public String getSupplementsHigh() {
            return supplementsHigh;
        }

        public void setSupplementsHigh(String supplementsHigh) {
            this.supplementsHigh = supplementsHigh;
        }
    }
}
