package com.pelmenex.data_link.heart;

/**
 * A day of heart rates sent to the server.
 */
public class HeartUploadBean {
    public String data_from;
    public long uid;
    public int year;
    public int month;
    public int day;
}
