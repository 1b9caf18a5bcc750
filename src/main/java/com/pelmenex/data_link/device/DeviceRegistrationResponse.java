/*
 * Holds a registration reply as an int return code plus a nested Data, all read and written
 * through plain getters and setters.
 */
package com.pelmenex.data_link.device;

/**
 * Answer to a device registration; data.device_id is the server id of the device.
 */
public class DeviceRegistrationResponse {
    private int retCode;
    private Data data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A boxed Long, so a reply without an id leaves it null, and unboxing it unchecked throws.
         */
        private Long device_id;

        public Long getDevice_id() {
            return device_id;
        }

        public void setDevice_id(Long device_id) {
            this.device_id = device_id;
        }
    }
}
