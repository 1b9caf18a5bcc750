/*
 * Holds the BIA history records the server returns, one Data entry per result. Each entry has a
 * registration date, the user fields uid, sex, age and h, and a long run of measured values that
 * all arrive as strings, so any arithmetic needs parsing first. The same value names appear as
 * strings in TB_bia_history, so entries can be copied across setter by setter. In
 * BiaIdealResponse.Data they are floats, so comparing with the ideal means parsing.
 */
package com.pelmenex.data_link.bia;

import java.util.List;

/**
 * BIA history from the server.
 */
public class BiaResponse {
    /**
     * Null until setData is called. An empty list and a missing list are different states, and the
     * getter returns the stored list itself.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Kept as text whose format is not checked here; TB_bia_history names the matching field
         * reg_date.
         */
        private String regDate;
        /**
         * A boxed Long, so it may be null. It matches the Long uid of TB_bia_history but not the
         * String uid of BiaIdealResponse.Data.
         */
        private Long uid;
        private String sex;
        /**
         * age and h are boxed Integers, so either can be null; unbox them only after a null check.
         */
        private Integer age;
        private Integer h;
        /**
         * w is text here, while the ideal record keeps it as a float, so Float.parseFloat on it
         * throws NumberFormatException when the text is not a number.
         */
        private String w;
        private String devtype;
        /**
         * From rs through sklt every value is a String, so a missing value is null rather than 0,
         * which lets a reader tell an absent result from a zero.
         */
        private String rs;
        private String xs;
        private String rp;
        private String xp;
        private String tbw;
        private String icw;
        private String ecw;
        private String fm;
        private String ffm;
        private String bcm;
        private String icm;
        /**
         * ecm and bcmi sit in a different order than in BiaIdealResponse.Data, so match values by
         * name, not by position.
         */
        private String ecm;
        private String bcmi;
        private String bmi;
        private String bmr;
        private String fp;
        private String nak;
        private String iw;
        private String vscr;
        private String ffms;
        private String sklt;

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public Long getUid() {
            return uid;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getH() {
            return h;
        }

        public void setH(Integer h) {
            this.h = h;
        }

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }

        public String getDevtype() {
            return devtype;
        }

        public void setDevtype(String devtype) {
            this.devtype = devtype;
        }

        public String getRs() {
            return rs;
        }

        public void setRs(String rs) {
            this.rs = rs;
        }

        public String getXs() {
            return xs;
        }

        public void setXs(String xs) {
            this.xs = xs;
        }

        public String getRp() {
            return rp;
        }

        public void setRp(String rp) {
            this.rp = rp;
        }

        public String getXp() {
            return xp;
        }

        public void setXp(String xp) {
            this.xp = xp;
        }

        public String getTbw() {
            return tbw;
        }

        public void setTbw(String tbw) {
            this.tbw = tbw;
        }

        public String getIcw() {
            return icw;
        }

        public void setIcw(String icw) {
            this.icw = icw;
        }

        public String getEcw() {
            return ecw;
        }

        public void setEcw(String ecw) {
            this.ecw = ecw;
        }

        public String getFm() {
            return fm;
        }

        public void setFm(String fm) {
            this.fm = fm;
        }

        public String getFfm() {
            return ffm;
        }

        public void setFfm(String ffm) {
            this.ffm = ffm;
        }

        public String getBcm() {
            return bcm;
        }

        public void setBcm(String bcm) {
            this.bcm = bcm;
        }

        public String getIcm() {
            return icm;
        }

        public void setIcm(String icm) {
            this.icm = icm;
        }

        public String getEcm() {
            return ecm;
        }

        public void setEcm(String ecm) {
            this.ecm = ecm;
        }

        public String getBcmi() {
            return bcmi;
        }

        public void setBcmi(String bcmi) {
            this.bcmi = bcmi;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getBmr() {
            return bmr;
        }

        public void setBmr(String bmr) {
            this.bmr = bmr;
        }

        public String getFp() {
            return fp;
        }

        public void setFp(String fp) {
            this.fp = fp;
        }

        public String getNak() {
            return nak;
        }

        public void setNak(String nak) {
            this.nak = nak;
        }

        public String getIw() {
            return iw;
        }

        public void setIw(String iw) {
            this.iw = iw;
        }

        public String getVscr() {
            return vscr;
        }

        public void setVscr(String vscr) {
            this.vscr = vscr;
        }

        public String getFfms() {
            return ffms;
        }

        public void setFfms(String ffms) {
            this.ffms = ffms;
        }

        public String getSklt() {
            return sklt;
        }

        public void setSklt(String sklt) {
            this.sklt = sklt;
        }
    }
}
