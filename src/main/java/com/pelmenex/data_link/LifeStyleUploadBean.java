/*
 * Carries one upload of lifestyle answers: the user id, the data source string, the day string ymd
 * and all answers in a single content string. It has no logic, and each field keeps its Java
 * default (0 or null) until its setter fills it before sending.
 */
package com.pelmenex.data_link;

/**
 * One day of lifestyle answers sent to the server.
 */
public class LifeStyleUploadBean {
    private long uid;
    private String data_from;
    private String ymd;
    private String content;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
