package com.pelmenex.lib_common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A point in time in the phone's time zone, with its fields and the date strings the app stores
 * and shows. Months count from 1. A "unix timestamp" is in seconds, a "timestamp" in milliseconds.
 * The setters and addDay change this instance.
 */
public class DateUtil {

    /** Pattern of the hour and minute of a day, as getHHmmDate() writes it. */
    public static final String Hour_S_Min = "HH:mm";

    /** The patterns parse() reads. */
    public enum DateFormater {
        /** The compact day key of the local tables (getSyyyyMMddDate), e.g. 20240131. */
        SyyyyMMdd("yyyyMMdd"),
        /** A day with dashes (getY_M_D), e.g. 2024-01-31. */
        dFyyyyMMdd("yyyy-MM-dd"),
        /** A day with dashes (getYyyyMMddDate), e.g. 2024-01-31. */
        yyyyMMdd("yyyy-MM-dd"),
        /** A day and time (getYyyyMMdd_HHmmssDate), e.g. 2024-01-31 08:05:09. */
        yyyyMMdd_HHmmss("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        DateFormater(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public DateUtil() {
    }

    public DateUtil(Date date) {
        calendar.setTime(date);
    }

    /**
     * @param time       the time, in seconds when isUnixTime is true, else in milliseconds
     * @param isUnixTime whether time is in seconds
     */
    public DateUtil(long time, boolean isUnixTime) {
        calendar.setTimeInMillis(isUnixTime ? time * 1000L : time);
    }

    public DateUtil(int time, boolean isUnixTime) {
        this((long) time, isUnixTime);
    }

    /** Midnight of the given day. */
    public DateUtil(int year, int month, int day) {
        this(year, month, day, 0, 0, 0);
    }

    public DateUtil(int year, int month, int day, int hour, int minute) {
        this(year, month, day, hour, minute, 0);
    }

    public DateUtil(int year, int month, int day, int hour, int minute, int second) {
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
    }

    /**
     * Reads a date string in one of the app's forms ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
     * "yyyy-MM-dd" or "yyyyMMdd"); null when it is none of them.
     */
    public static DateUtil valueOf(String date) {
        if (date == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return new DateUtil(format.parse(date.trim()));
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static DateUtil parse(String date, DateFormater formater) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        return new DateUtil(new SimpleDateFormat(formater.getPattern(), Locale.US).parse(date));
    }

    /** Number of days of the month the date lies in. */
    public static int getDaysOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Milliseconds. */
    public long getTimestamp() {
        return calendar.getTimeInMillis();
    }

    public void setTimestamp(long timestamp) {
        calendar.setTimeInMillis(timestamp);
    }

    /** Seconds. */
    public long getUnixTimestamp() {
        return calendar.getTimeInMillis() / 1000L;
    }

    public void setUnixTimestamp(long unixTimestamp) {
        calendar.setTimeInMillis(unixTimestamp * 1000L);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public void setYear(int year) {
        calendar.set(Calendar.YEAR, year);
    }

    /** 1 to 12. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public void setMonth(int month) {
        calendar.set(Calendar.MONTH, month - 1);
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setDay(int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Sunday is 1, Saturday 7. */
    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public void addDay(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    public Date toDate() {
        return calendar.getTime();
    }

    /** Midnight of this day, in seconds. */
    public long getZeroTime() {
        return getZeroTime1() / 1000L;
    }

    /** Midnight of this day, in milliseconds. */
    public long getZeroTime1() {
        return getDayStart();
    }

    /** 00:00:00.000 of this day, in milliseconds. */
    public long getDayStart() {
        return getDayStartDate().getTimestamp();
    }

    /** 23:59:59.999 of this day, in milliseconds. */
    public long getDayEnd() {
        return getDayEndDate().getTimestamp();
    }

    public DateUtil getDayStartDate() {
        return new DateUtil(getYear(), getMonth(), getDay());
    }

    public DateUtil getDayEndDate() {
        DateUtil end = new DateUtil(getYear(), getMonth(), getDay(), 23, 59, 59);
        end.calendar.set(Calendar.MILLISECOND, 999);
        return end;
    }

    public boolean isToday() {
        return isSameDay(new Date(), toDate());
    }

    /**
     * @param time       the other time, in seconds when isUnixTime is true, else in milliseconds
     */
    public boolean isSameDay(long time, boolean isUnixTime) {
        return isSameDay(new DateUtil(time, isUnixTime).toDate(), toDate());
    }

    public boolean isSameMonth(int month, int year) {
        return getMonth() == month && getYear() == year;
    }

    /** e.g. 2024-01-31 */
    public String getY_M_D() {
        return format("yyyy-MM-dd");
    }

    /** e.g. 2024-01-31, the day key of the calendar points and the questionnaire. */
    public String getYyyyMMddDate() {
        return format("yyyy-MM-dd");
    }

    /** The same as getYyyyMMddDate(). */
    public String getyyyyMMddDate() {
        return getYyyyMMddDate();
    }

    /** e.g. 20240131, the day key of the local tables. */
    public String getSyyyyMMddDate() {
        return format("yyyyMMdd");
    }

    /** e.g. 2024-01-31 08:05:09 */
    public String getY_M_D_H_M_S() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** e.g. 2024-01-31 08:05:09 */
    public String getYyyyMMdd_HHmmssDate() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** e.g. 2024-01-31 08:05 */
    public String getYyyyMMdd_HHmmDate() {
        return format("yyyy-MM-dd HH:mm");
    }

    /** e.g. 08:05 */
    public String getHHmmDate() {
        return format(Hour_S_Min);
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
