/*
 * Received form of the guardian settings download: retCode plus a DataBean that the guardian model
 * turns into cards for the view. DataBean carries the same thresholds and switches as
 * GuardianUploadBean, has no uid, and calls the temperature limit temperatureHigher where the
 * upload uses temper. Unlike the card beans it holds no defaults: every number not set reads 0,
 * which for a switch is the same as off.
 */
package com.pelmenex.device_module.guardian.mvp.model;

/**
 * Guardian settings stored on the server for the user. retCode 0 means data holds them.
 */
public class GuardianDownLoadBean {

    private int retCode;
    /**
     * Null when the server stores no settings for the user; GuardianView.showGuardianInfo takes
     * null for that case.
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

    /**
     * Thresholds (temperatureHigher in tenths of a degree Celsius) and switches (1 = on).
     */
    public static class DataBean {

        /**
         * Heart rate, then breath rate, each as an upper and a lower limit; here the fields run
         * high before low, the reverse of GuardianUploadBean's order.
         */
        private int hrHigh;
        private int hrLow;
        private int brHigh;
        private int brLow;
        private int sbpHigh;
        private int sbpLow;
        private int dbpHigh;
        private int dbpLow;
        /**
         * A single lower limit, matching the one limit GuardianOxygenBean keeps; there is no upper
         * SpO2 bound.
         */
        private int spo2;
        /**
         * Scaled by ten, so 375 stands for 37.5 °C; the getter returns it unscaled.
         */
        private float temperatureHigher;
        private int afNotify;
        private int fallNotify;
        private int apneaNotify;
        /**
         * These three choose who is alerted: the care contacts, the user, and the emergency
         * contacts; each is set on its own.
         */
        private int alertWecare;
        private int alertMe;
        private int alertSos;

        public int getHrHigh() {
            return hrHigh;
        }

        public void setHrHigh(int hrHigh) {
            this.hrHigh = hrHigh;
        }

        public int getHrLow() {
            return hrLow;
        }

        public void setHrLow(int hrLow) {
            this.hrLow = hrLow;
        }

        public int getBrHigh() {
            return brHigh;
        }

        public void setBrHigh(int brHigh) {
            this.brHigh = brHigh;
        }

        public int getBrLow() {
            return brLow;
        }

        public void setBrLow(int brLow) {
            this.brLow = brLow;
        }

        public int getSbpHigh() {
            return sbpHigh;
        }

        public void setSbpHigh(int sbpHigh) {
            this.sbpHigh = sbpHigh;
        }

        public int getSbpLow() {
            return sbpLow;
        }

        public void setSbpLow(int sbpLow) {
            this.sbpLow = sbpLow;
        }

        public int getDbpHigh() {
            return dbpHigh;
        }

        public void setDbpHigh(int dbpHigh) {
            this.dbpHigh = dbpHigh;
        }

        public int getDbpLow() {
            return dbpLow;
        }

        public void setDbpLow(int dbpLow) {
            this.dbpLow = dbpLow;
        }

        public int getSpo2() {
            return spo2;
        }

        public void setSpo2(int spo2) {
            this.spo2 = spo2;
        }

        public float getTemperatureHigher() {
            return temperatureHigher;
        }

        public void setTemperatureHigher(float temperatureHigher) {
            this.temperatureHigher = temperatureHigher;
        }

        public int getAfNotify() {
            return afNotify;
        }

        public void setAfNotify(int afNotify) {
            this.afNotify = afNotify;
        }

        public int getFallNotify() {
            return fallNotify;
        }

        public void setFallNotify(int fallNotify) {
            this.fallNotify = fallNotify;
        }

        public int getApneaNotify() {
            return apneaNotify;
        }

        public void setApneaNotify(int apneaNotify) {
            this.apneaNotify = apneaNotify;
        }

        public int getAlertWecare() {
            return alertWecare;
        }

        public void setAlertWecare(int alertWecare) {
            this.alertWecare = alertWecare;
        }

        public int getAlertMe() {
            return alertMe;
        }

        public void setAlertMe(int alertMe) {
            this.alertMe = alertMe;
        }

        /**
         * Returned as received; the switch cards hold a boolean instead, so 1 has to become true
         * there.
         */
        public int getAlertSos() {
            return alertSos;
        }

        public void setAlertSos(int alertSos) {
            this.alertSos = alertSos;
        }
    }
}
