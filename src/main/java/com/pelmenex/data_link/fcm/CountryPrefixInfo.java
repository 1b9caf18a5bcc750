/*
 * Holds a list of name and code pairs, one DataBean per country, in the order they were set.
 */
package com.pelmenex.data_link.fcm;

import java.util.List;

/**
 * Countries and their phone prefixes.
 */
public class CountryPrefixInfo {
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
