/*
 * A list row for an invalid APG reading that holds only its time. getItemType returns 2, distinct
 * from ApgData's 1, so an adapter can give it its own layout.
 */
package com.pelmenex.data_link.apg;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An invalid APG reading: only its time is shown.
 */
public class ApgErrorData implements MultiItemEntity {
    public static final int ITEM_TYPE = 2;
    private String measureTime;
    public ApgErrorData(String measureTime) {
        this.measureTime = measureTime;
    }
    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }
}
