/*
 * Carries the body measurement records the server returns as a list. Each record holds twelve
 * girths as plain strings, with paired right and left values for arm, wrist, thigh and calf. The
 * type only stores what it is given and hands it back, so turning the text into numbers is left to
 * whoever reads it.
 */
package com.pelmenex.data_link.bia;

import java.util.List;

/**
 * Body measurements of the user from the server (cm, as text).
 */
public class AnthropometricsResponse {
    /**
     * Stays null until setData is called, so callers must check it before looping. An empty list
     * and a missing list are different states here.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Each getter returns the raw string unchanged, so the reader must parse a value such as
     * "82.5" and handle a null entry, which reaches them as is.
     */
    public static class Data {
        private String waist;
        private String hips;
        private String chest;
        private String neck;
        /**
         * The R and L suffixes split each limb girth into a right and a left value, and each side
         * has its own getter and setter pair.
         */
        private String armR;
        private String armL;
        private String wristR;
        private String wristL;
        private String thighR;
        private String thighL;
        private String calfR;
        private String calfL;

        public String getWaist() {
            return waist;
        }

        public void setWaist(String waist) {
            this.waist = waist;
        }

        public String getHips() {
            return hips;
        }

        public void setHips(String hips) {
            this.hips = hips;
        }

        public String getChest() {
            return chest;
        }

        public void setChest(String chest) {
            this.chest = chest;
        }

        public String getNeck() {
            return neck;
        }

        public void setNeck(String neck) {
            this.neck = neck;
        }

        public String getArmR() {
            return armR;
        }

        public void setArmR(String armR) {
            this.armR = armR;
        }

        public String getArmL() {
            return armL;
        }

        public void setArmL(String armL) {
            this.armL = armL;
        }

        public String getWristR() {
            return wristR;
        }

        public void setWristR(String wristR) {
            this.wristR = wristR;
        }

        public String getWristL() {
            return wristL;
        }

        public void setWristL(String wristL) {
            this.wristL = wristL;
        }

        public String getThighR() {
            return thighR;
        }

        public void setThighR(String thighR) {
            this.thighR = thighR;
        }

        public String getThighL() {
            return thighL;
        }

        public void setThighL(String thighL) {
            this.thighL = thighL;
        }

        public String getCalfR() {
            return calfR;
        }

        public void setCalfR(String calfR) {
            this.calfR = calfR;
        }

        public String getCalfL() {
            return calfL;
        }

        public void setCalfL(String calfL) {
            this.calfL = calfL;
        }
    }
}
