/*
 * Holds the AI ECG analysis as a tree of plain data classes: the root carries the Holter results,
 * a report URL, the user and an analysis date string, and HolterResults splits into heart rate
 * figures, relevant event counts and QRS counts. Getters return the stored objects, so any nested
 * part can be null when it was not set, and callers must check each step, e.g. getHolterResults()
 * before getHrEvaluation(). No method computes or validates anything.
 */
package com.pelmenex.data_link.ecg.arrhytmia;

/**
 * The result of the AI ECG analysis.
 */
public class EKGAnalysisResult {
    private HolterResults holterResults;
    /**
     * The report location is kept as a plain string; nothing here opens or checks it.
     */
    private String reportUrl;
    private User user;
    /**
     * A raw string; its format is not parsed here.
     */
    private String analysisDateValue;

    public HolterResults getHolterResults() {
        return holterResults;
    }

    public void setHolterResults(HolterResults holterResults) {
        this.holterResults = holterResults;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getAnalysisDateValue() {
        return analysisDateValue;
    }

    public void setAnalysisDateValue(String analysisDateValue) {
        this.analysisDateValue = analysisDateValue;
    }

    public static class HolterResults {
        private HrEvaluation hrEvaluation;
        private RelevantEvents relevantEvents;
        private QrsEvaluation qrsEvaluation;

        public HrEvaluation getHrEvaluation() {
            return hrEvaluation;
        }

        public void setHrEvaluation(HrEvaluation hrEvaluation) {
            this.hrEvaluation = hrEvaluation;
        }

        public RelevantEvents getRelevantEvents() {
            return relevantEvents;
        }

        public void setRelevantEvents(RelevantEvents relevantEvents) {
            this.relevantEvents = relevantEvents;
        }

        public QrsEvaluation getQrsEvaluation() {
            return qrsEvaluation;
        }

        public void setQrsEvaluation(QrsEvaluation qrsEvaluation) {
            this.qrsEvaluation = qrsEvaluation;
        }

        /**
         * All three rates are ints that read 0 when unset, and nothing orders them, so min <=
         * average <= max holds only if the source sends it so.
         */
        public static class HrEvaluation {
            private int average;
            private int min;
            private int max;

            public int getAverage() {
                return average;
            }

            public void setAverage(int average) {
                this.average = average;
            }

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public int getMax() {
                return max;
            }

            public void setMax(int max) {
                this.max = max;
            }
        }

        /**
         * count is stored as given, not summed from the four type counters; with tachycardies 2
         * and pauses 1 the object still keeps whatever count was set.
         */
        public static class RelevantEvents {
            private int count;
            private int tachycardies;
            private int bradycardies;
            private int pauses;
            private int ectopics;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getTachycardies() {
                return tachycardies;
            }

            public void setTachycardies(int tachycardies) {
                this.tachycardies = tachycardies;
            }

            public int getBradycardies() {
                return bradycardies;
            }

            public void setBradycardies(int bradycardies) {
                this.bradycardies = bradycardies;
            }

            public int getPauses() {
                return pauses;
            }

            public void setPauses(int pauses) {
                this.pauses = pauses;
            }

            public int getEctopics() {
                return ectopics;
            }

            public void setEctopics(int ectopics) {
                this.ectopics = ectopics;
            }
        }

        /**
         * A share of atypical complexes is atypical divided by count, e.g. 3 of 120 is 2.5%; count
         * can be 0, which integer division turns into an ArithmeticException.
         */
        public static class QrsEvaluation {
            private int count;
            private int atypical;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getAtypical() {
                return atypical;
            }

            public void setAtypical(int atypical) {
                this.atypical = atypical;
            }
        }
    }

    /**
     * userId is a String, unlike the numeric uid the other records in this package carry.
     */
    public static class User {
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
