package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * SOS messages sent by a user on a day; isUpload is 1 once the count reached the server.
 */
public class TB_sms_limit extends DataSupport {
    private String uid;
    private String ymd;
    private int count;
    private int isUpload;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
