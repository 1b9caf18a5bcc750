/*
 * Maps the server's list of SOS contacts; each DataBean has a name, an email, a phone prefix and
 * the number, the same four values a ContactLocalBean slot shows.
 */
package com.pelmenex.data_link.setting;

import java.util.List;

/**
 * The SOS contacts the server keeps for the user.
 */
public class ContactBean {
    private int retCode;
    /**
     * Null until set; an absent list is not the same as an empty one, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sosUserName;
        private String email;
        /**
         * prefix and sosPhoneNumber are kept as separate strings; nothing here joins them into one
         * number.
         */
        private String prefix;
        private String sosPhoneNumber;

        public String getSosUserName() {
            return sosUserName;
        }

        public void setSosUserName(String sosUserName) {
            this.sosUserName = sosUserName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSosPhoneNumber() {
            return sosPhoneNumber;
        }

        public void setSosPhoneNumber(String sosPhoneNumber) {
            this.sosPhoneNumber = sosPhoneNumber;
        }
    }
}
