/*
 * Names one day of SpO2 data by user id, data source and ymd. equals and hashCode compare all
 * three fields, so two beans for the same day are equal and can share one slot in a hash set or
 * map.
 */
package com.pelmenex.sport_module.entity;

import java.util.Objects;

/** One day of SpO2 data of one user and device; equal beans name the same day. */
public class Spo2DateBean {
    private long uid;
    private String dataFrom;
    private String ymd;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and returns false for null.
        if (!(o instanceof Spo2DateBean)) return false;
        Spo2DateBean that = (Spo2DateBean) o;
        // Objects.equals treats two null dataFrom or ymd values as equal, so beans with unset
        // fields still match.
        return uid == that.uid && Objects.equals(dataFrom, that.dataFrom) && Objects.equals(ymd, that.ymd);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares. Changing a field of a bean held in a hash
        // set moves its hash, and the set can then no longer find it.
        return Objects.hash(uid, dataFrom, ymd);
    }
}
