package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Settings of one watch (data_from = device name), as the watch reports them.
 * supportSetting is a JSON object from setting code to value.
 */
public class TB_DeviceSettings extends DataSupport {

    private String data_from;
    private int model_dfu;
    /** 0 = Celsius, 1 = Fahrenheit */
    private int tempUnit;
    /** Measurement interval in seconds */
    private int frequency;
    private String supportSetting;

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getModel_dfu() {
        return model_dfu;
    }

    public void setModel_dfu(int model_dfu) {
        this.model_dfu = model_dfu;
    }

    public int getTempUnit() {
        return tempUnit;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getSupportSetting() {
        return supportSetting;
    }

    public void setSupportSetting(String supportSetting) {
        this.supportSetting = supportSetting;
    }

}
