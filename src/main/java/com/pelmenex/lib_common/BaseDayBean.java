/*
 * A year-month-day value compared by its three fields, so hash-based collections hold each day
 * once.
 */
package com.pelmenex.lib_common;

import java.util.Objects;

/**
 * One calendar day. Two beans of the same day are equal, so a set keeps each day once.
 */
public class BaseDayBean {

    private int year;
    private int month;
    private int day;

    public BaseDayBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseDayBean)) return false;
        BaseDayBean that = (BaseDayBean) o;
        // No calendar check is made: month and day are compared as stored.
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal days hash alike; a setter changes
        // the hash, so a bean changed while inside a HashSet is no longer found there.
        return Objects.hash(year, month, day);
    }
}
