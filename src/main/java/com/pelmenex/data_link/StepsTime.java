/*
 * Key for one day of steps from one source and user. equals and hashCode cover all five fields, so
 * instances work as hash map keys or set entries, and duplicates collapse into one.
 */
package com.pelmenex.data_link;

/**
 * A day of a device's steps; equal when the day, device and uid match.
 */
public class StepsTime {
    private int year;
    private int month;
    private int day;
    private String data_from;
    private long uid;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StepsTime)) return false;
        StepsTime s = (StepsTime) o;
        // Compares data_from with Objects.equals, so two null sources count as equal instead of
        // throwing.
        return year == s.year && month == s.month && day == s.day && uid == s.uid
                && java.util.Objects.equals(data_from, s.data_from);
    }
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        // Changing a field after putting the object in a hash set or map leaves it in the wrong
        // bucket.
        return java.util.Objects.hash(year, month, day, data_from, uid);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
