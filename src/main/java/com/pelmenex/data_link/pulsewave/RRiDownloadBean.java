/*
 * Nests the days two levels deep: getData() gives the wrapper and its getData() gives the list,
 * each item a record_date string and that day's intervals as one string.
 */
package com.pelmenex.data_link.pulsewave;

import java.util.List;

/**
 * RR intervals of a day from the server.
 */
public class RRiDownloadBean {
    private int retCode;
    /**
     * Null until set; check it and the inner list before walking them.
     */
    private DataBeanX data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Has the same two text fields as an item of RriRawDataUpoadBean, without its data_from.
         */
        public static class DataBean {
            private String record_date;
            private String data;

            public String getRecord_date() {
                return record_date;
            }

            public void setRecord_date(String record_date) {
                this.record_date = record_date;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }
        }
    }
}
