/*
 * Breath-rate alert card on the guardian screen, with a lower and upper limit that default to 10
 * and 18 until set.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Breath-rate card. It reuses the heart-named accessors for its limits.
 */
public class GuardianBreathBean implements MultiItemEntity {

    /** 呼吸率下限 **/
    private int HeartLowValue= 10;
    /** 呼吸率上限 **/
    private int HeartHighValue= 18;

    /**
     * These limits hold breaths, not heartbeats, whatever the accessor names say.
     */
    public int getHeartLowValue() {
        return HeartLowValue;
    }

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
        // Type 102 is what sets this card apart from the heart-rate card, which uses the same
        // accessor names.
        return 102;
    }

}
