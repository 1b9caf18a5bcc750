/*
 * Heart-rate alert card on the guardian screen, with a lower and upper limit, 50 and 75 when first
 * made.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Heart-rate card. Both limits keep these defaults until a setter is called.
 */
public class GuardianHeartBean implements MultiItemEntity {

    /** 心率下限 **/
    private int HeartLowValue= 50;
    /** 心率上限 **/
    private int HeartHighValue= 75;

    public int getHeartLowValue() {
        return HeartLowValue;
    }

    /**
     * The value is stored as given, so the card shows whatever the caller last set.
     */
    public void setHeartLowValue(int heartLowValue) {
        HeartLowValue = heartLowValue;
    }

    public int getHeartHighValue() {
        return HeartHighValue;
    }

    public void setHeartHighValue(int heartHighValue) {
        HeartHighValue = heartHighValue;
    }

    @Override
    public int getItemType() {
        // Type 101 is the lowest of the guardian card types, 101 to 107.
        return 101;
    }

}
