/*
 * Holds the reply for one day's Cease answers as an int return code plus a Data object that nests
 * the full answer set (CeaseUserResponse) beside a Tips object. Every level is reached through
 * plain getters and setters that neither check nor convert, so each field stays null or 0 until
 * set.
 */
package com.pelmenex.data_link.cease;

/**
 * The Cease answers the server holds for a day.
 */
public class CeaseUserRequest {
    /**
     * A primitive int, so a reply that leaves it out reads as 0.
     */
    private int returnCode;
    private Data data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private CeaseUserResponse answer;
        private Tips tips;

        public CeaseUserResponse getAnswer() {
            return answer;
        }

        public void setAnswer(CeaseUserResponse answer) {
            this.answer = answer;
        }

        public Tips getTips() {
            return tips;
        }

        public void setTips(Tips tips) {
            this.tips = tips;
        }
    }

    public static class Tips {
        private int q1;
        /**
         * Both dates stay raw strings, and nothing here parses or compares them.
         */
        private String fillin_date;
        private String date;

        public int getQ1() {
            return q1;
        }

        public void setQ1(int q1) {
            this.q1 = q1;
        }

        public String getFillin_date() {
            return fillin_date;
        }

        public void setFillin_date(String fillin_date) {
            this.fillin_date = fillin_date;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
