/*
 * Holds one ideal body composition record for the user, wrapped in a single Data object rather
 * than the lists used by the sibling responses. The record has the same value names as
 * BiaResponse.Data except regDate, but most values here are primitive floats rather than strings,
 * so they can be used in arithmetic without parsing. The identity part (uid, devtype, sex) stays
 * textual, and age and h are boxed Integers.
 */
package com.pelmenex.data_link.bia;

/**
 * The ideal body composition for the user.
 */
public class BiaIdealResponse {
    /**
     * A single object, not a list. It is null until setData is called, so calling
     * getData().getFm() on an empty response throws a NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Held as a String here, while BiaResponse.Data and TB_bia_history keep uid as a Long, so
         * comparing the ideal record with history needs a conversion.
         */
        private String uid;
        private String devtype;
        private String sex;
        /**
         * Boxed, so age may be null, and unboxing it into an int without a check throws a
         * NullPointerException.
         */
        private Integer age;
        private Integer h;
        /**
         * From here on the fields are primitive floats. A value that is never set reads as 0.0f,
         * so a missing number cannot be told apart from a real zero.
         */
        private float w;
        /**
         * These values are floats in this record but strings in BiaResponse.Data. Matching a
         * history entry to its ideal therefore needs Float.parseFloat on the history side, which
         * throws NumberFormatException on non-numeric text.
         */
        private float rs;
        private float xs;
        private float rp;
        private float xp;
        private float tbw;
        private float icw;
        private float ecw;
        private float fm;
        private float ffm;
        private float bcm;
        private float ecm;
        private float icm;
        /**
         * bmi and bcmi come in a different order here than in BiaResponse.Data, so code that pairs
         * the two records should match values by name, not by position.
         */
        private float bmi;
        private float bcmi;
        private float bmr;
        private float fp;
        private float nak;
        private float iw;
        private float vscr;
        private float ffms;
        private float sklt;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDevtype() {
            return devtype;
        }

        public void setDevtype(String devtype) {
            this.devtype = devtype;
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

        public float getW() {
            return w;
        }

        public void setW(float w) {
            this.w = w;
        }

        public float getRs() {
            return rs;
        }

        public void setRs(float rs) {
            this.rs = rs;
        }

        public float getXs() {
            return xs;
        }

        public void setXs(float xs) {
            this.xs = xs;
        }

        public float getRp() {
            return rp;
        }

        public void setRp(float rp) {
            this.rp = rp;
        }

        public float getXp() {
            return xp;
        }

        public void setXp(float xp) {
            this.xp = xp;
        }

        public float getTbw() {
            return tbw;
        }

        public void setTbw(float tbw) {
            this.tbw = tbw;
        }

        public float getIcw() {
            return icw;
        }

        public void setIcw(float icw) {
            this.icw = icw;
        }

        public float getEcw() {
            return ecw;
        }

        public void setEcw(float ecw) {
            this.ecw = ecw;
        }

        public float getFm() {
            return fm;
        }

        public void setFm(float fm) {
            this.fm = fm;
        }

        public float getFfm() {
            return ffm;
        }

        public void setFfm(float ffm) {
            this.ffm = ffm;
        }

        public float getBcm() {
            return bcm;
        }

        public void setBcm(float bcm) {
            this.bcm = bcm;
        }

        public float getEcm() {
            return ecm;
        }

        public void setEcm(float ecm) {
            this.ecm = ecm;
        }

        public float getIcm() {
            return icm;
        }

        public void setIcm(float icm) {
            this.icm = icm;
        }

        public float getBmi() {
            return bmi;
        }

        public void setBmi(float bmi) {
            this.bmi = bmi;
        }

        public float getBcmi() {
            return bcmi;
        }

        public void setBcmi(float bcmi) {
            this.bcmi = bcmi;
        }

        public float getBmr() {
            return bmr;
        }

        public void setBmr(float bmr) {
            this.bmr = bmr;
        }

        public float getFp() {
            return fp;
        }

        public void setFp(float fp) {
            this.fp = fp;
        }

        public float getNak() {
            return nak;
        }

        public void setNak(float nak) {
            this.nak = nak;
        }

        public float getIw() {
            return iw;
        }

        public void setIw(float iw) {
            this.iw = iw;
        }

        public float getVscr() {
            return vscr;
        }

        public void setVscr(float vscr) {
            this.vscr = vscr;
        }

        public float getFfms() {
            return ffms;
        }

        public void setFfms(float ffms) {
            this.ffms = ffms;
        }

        public float getSklt() {
            return sklt;
        }

        public void setSklt(float sklt) {
            this.sklt = sklt;
        }
    }
}
