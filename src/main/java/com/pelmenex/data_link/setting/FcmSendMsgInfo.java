/*
 * Builds one push message about an alarm: the sender in fro and uid, the recipients in to, the
 * time and place in date, timezone, country and location, and the vital values in guardian; type
 * picks SOS, guardian or fall, and apptype picks the app.
 */
package com.pelmenex.data_link.setting;

import java.util.List;

/**
 * A push message to the user's contacts: type 1 SOS, 2 guardian, 3 fall; apptype 1 vfit, 2 other.
 */
public class FcmSendMsgInfo {
    /**
     * uid below is text here, although other beans keep it as a long, so convert it when filling.
     */
    private String fro;
    private int type;
    private LocationBean location;
    private GuardianBean guardian;
    private String uid;
    private String date;
    /**
     * A plain int with no unit fixed by this class.
     */
    private int timezone;
    private String country;
    private int apptype;
    /**
     * Null until set; holds one string per recipient.
     */
    private List<String> to;

    public String getFro() {
        return fro;
    }

    public void setFro(String fro) {
        this.fro = fro;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public GuardianBean getGuardian() {
        return guardian;
    }

    public void setGuardian(GuardianBean guardian) {
        this.guardian = guardian;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }

    public List<String> getTo() {
        return to;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    /**
     * lat and lon default to 0.0, which is a real point, so a bean whose coordinates were never
     * set reads as 0,0.
     */
    public static class LocationBean {
        private double lat;
        private double lon;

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
    }

    /**
     * Vital values sent with a guardian message; the names differ from GuardianSosAlarmInfo (br
     * for breath, temp for temper), so copying needs each field mapped by hand, and af has no
     * counterpart there.
     */
    public static class GuardianBean {
        private int sbp;
        private int dbp;
        private int br;
        private int spo2;
        private int hr;
        private int af;
        /**
         * If filled from GuardianSosAlarmInfo.temper without change, this holds tenths of a
         * degree, so 365 means 36.5 °C.
         */
        private int temp;

        public int getSbp() {
            return sbp;
        }

        public void setSbp(int sbp) {
            this.sbp = sbp;
        }

        public int getDbp() {
            return dbp;
        }

        public void setDbp(int dbp) {
            this.dbp = dbp;
        }

        public int getBr() {
            return br;
        }

        public void setBr(int br) {
            this.br = br;
        }

        public int getSpo2() {
            return spo2;
        }

        public void setSpo2(int spo2) {
            this.spo2 = spo2;
        }

        public int getHr() {
            return hr;
        }

        public void setHr(int hr) {
            this.hr = hr;
        }

        public int getAf() {
            return af;
        }

        public void setAf(int af) {
            this.af = af;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }
    }
}
