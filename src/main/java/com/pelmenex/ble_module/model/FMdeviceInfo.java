/*
 * A plain mutable holder with no checks: each field is null until its setter runs and then holds
 * whatever string it was given, so readers must allow for null.
 */
package com.pelmenex.ble_module.model;

/**
 * Identity of the connected watch: Bluetooth address, serial number, firmware version and model.
 */
public class FMdeviceInfo {
    private String bleAddr;
    private String sn;
    private String swversion;
    private String model;

    public String getBleAddr() {
        return bleAddr;
    }

    public void setBleAddr(String bleAddr) {
        this.bleAddr = bleAddr;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSwversion() {
        return swversion;
    }

    public void setSwversion(String swversion) {
        this.swversion = swversion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
