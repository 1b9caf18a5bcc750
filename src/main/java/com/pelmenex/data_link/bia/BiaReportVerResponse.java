/*
 * Carries the name and version pairs of the BIA report software as a list of two-string records.
 */
package com.pelmenex.data_link.bia;

import java.util.List;

/**
 * Name and version of the BIA report software.
 */
public class BiaReportVerResponse {
    /**
     * Null until setData is called, so callers must check it before reading the first entry.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String name;
        private String version;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
