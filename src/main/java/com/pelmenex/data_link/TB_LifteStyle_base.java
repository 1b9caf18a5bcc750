/*
 * A LitePal row for one day's lifestyle answers: uid, the source in dataFrom, the day string ymd
 * and the answers in content. LifeStyleUploadBean carries the same data but names the source
 * data_from, so copying between them needs explicit field mapping.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * A day of lifestyle answers; isUpload is 1 once it reached the server.
 */
public class TB_LifteStyle_base extends DataSupport {
    private long uid;
    private String dataFrom;
    private String ymd;
    private String content;
    /**
     * Starts at 0, so a newly saved row counts as not uploaded until set to 1.
     */
    private int isUpload;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
