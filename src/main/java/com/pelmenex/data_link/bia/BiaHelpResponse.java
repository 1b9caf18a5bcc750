/*
 * Holds the help texts that go with a BIA result as a list of records, each made of five strings
 * that are stored and returned unchanged.
 */
package com.pelmenex.data_link.bia;

import java.util.List;

/**
 * Help texts for the BIA result.
 */
public class BiaHelpResponse {
    /**
     * Null until setData runs. The getter hands out the same list object, so a caller's changes to
     * it show up here too.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String ideal;
        private String percent;
        /**
         * Unlike the other four fields, this name carries an underscore, and the accessors getKg_l
         * and setKg_l keep it as written.
         */
        private String kg_l;
        private String result;
        private String combine;

        public String getIdeal() {
            return ideal;
        }

        public void setIdeal(String ideal) {
            this.ideal = ideal;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getKg_l() {
            return kg_l;
        }

        public void setKg_l(String kg_l) {
            this.kg_l = kg_l;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getCombine() {
            return combine;
        }

        public void setCombine(String combine) {
            this.combine = combine;
        }
    }
}
