/*
 * A list row for one APG reading in a multi-type adapter. getItemType always returns ITEM_TYPE 1,
 * while ApgErrorData rows return 2, so one list can mix both and the adapter picks a layout by
 * type. Serializable lets a row be passed whole inside an Intent or Bundle.
 */
package com.pelmenex.data_link.apg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One APG reading shown in a list.
 */
public class ApgData implements Serializable, MultiItemEntity {
    public static final int ITEM_TYPE = 1;
    private String value;
    /**
     * A boxed Long, so it is null until set, and unboxing it into a long would then throw.
     */
    private Long timestamp;
    /**
     * measureTime and measureDate are separate display strings that the caller prepares; nothing
     * here derives them from timestamp.
     */
    private String measureTime;
    private String measureDate;
    private String ec;
    private String ae;
    private String rbv;
    private String deviceName;
    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getMeasureDate() {
        return measureDate;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate;
    }

    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getAe() {
        return ae;
    }

    public void setAe(String ae) {
        this.ae = ae;
    }

    public String getRbv() {
        return rbv;
    }

    public void setRbv(String rbv) {
        this.rbv = rbv;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
