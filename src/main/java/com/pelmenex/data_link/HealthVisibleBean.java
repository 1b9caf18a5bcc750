/*
 * Holds the server's answer about which health cards to show: a return code plus a DataBean with a
 * country string and one int flag per card. Callers read the flags through the getters. Each flag
 * starts at 1, so a card counts as shown until a setter writes another value.
 */
package com.pelmenex.data_link;

import java.util.List;

/**
 * Which health cards the server config shows for the user (1 = shown).
 */
public class HealthVisibleBean {
    /**
     * Return code of the reply; nothing here checks it, so callers decide which values mean the
     * data is usable.
     */
    private int retCode;
    /**
     * Null until setData is called, and getData returns it as is, so callers must handle null.
     */
    private DataBean data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Unlike the flags below, country has no default and stays null until set.
         */
        private String country;
        /**
         * Every flag from energy to bia starts at 1, the shown value. An instance made by the
         * default constructor therefore shows all eleven cards until a setter writes another
         * value.
         */
        private int energy = 1;
        private int ecg = 1;
        private int bp = 1;
        private int af = 1;
        private int spo2 = 1;
        private int temperature = 1;
        private int mood = 1;
        private int br = 1;
        private int apg = 1;
        private int stress = 1;
        private int bia = 1;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public int getEcg() {
            return ecg;
        }

        public void setEcg(int ecg) {
            this.ecg = ecg;
        }

        public int getBp() {
            return bp;
        }

        public void setBp(int bp) {
            this.bp = bp;
        }

        public int getAf() {
            return af;
        }

        public void setAf(int af) {
            this.af = af;
        }

        public int getSpo2() {
            return spo2;
        }

        public void setSpo2(int spo2) {
            this.spo2 = spo2;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public int getMood() {
            return mood;
        }

        public void setMood(int mood) {
            this.mood = mood;
        }

        public int getBr() {
            return br;
        }

        public void setBr(int br) {
            this.br = br;
        }

        public int getApg() {
            return apg;
        }

        public void setApg(int apg) {
            this.apg = apg;
        }

        public int getStress() {
            return stress;
        }

        public void setStress(int stress) {
            this.stress = stress;
        }

        public int getBia() {
            return bia;
        }

        public void setBia(int bia) {
            this.bia = bia;
        }
    }
}
