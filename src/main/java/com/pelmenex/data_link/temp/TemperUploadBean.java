/*
 * Carries one day of one user's temperature records from one device to the server, with all
 * records packed into a single string.
 */
package com.pelmenex.data_link.temp;

/**
 * A day of temperatures sent to the server ("minute,env,body,def,arm;" per record).
 */
public class TemperUploadBean {
    private String recordDate;
    private String dataFrom;
    private Long uid;
    /**
     * For example, a record at minute 5 with env 2500, body 3650, def 0 and arm 3400 appends
     * "5,2500,3650,0,3400;", and records follow each other with only the semicolon between them.
     */
    private String data;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
