/*
 * Holds the server's device list for a user in three nested levels: the reply wraps Data, which
 * holds the uid and a list of Device entries, each with a name, a friendly name and a device id.
 * Getters return the stored objects as set, so a caller receives the same list that was passed in.
 */
package com.pelmenex.data_link.device;

import java.util.List;

/**
 * The devices the server knows for a user.
 */
public class UserDevicesResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * uid and device_id are boxed Longs and can be null, as can devices when nothing was set.
         */
        private Long uid;
        private List<Device> devices;

        public Long getUid() {
            return uid;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public List<Device> getDevices() {
            return devices;
        }

        public void setDevices(List<Device> devices) {
            this.devices = devices;
        }

        public static class Device {
            private String name;
            private String friendly_name;
            private Long device_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFriendly_name() {
                return friendly_name;
            }

            public void setFriendly_name(String friendly_name) {
                this.friendly_name = friendly_name;
            }

            public Long getDevice_id() {
                return device_id;
            }

            public void setDevice_id(Long device_id) {
                this.device_id = device_id;
            }
        }
    }
}
