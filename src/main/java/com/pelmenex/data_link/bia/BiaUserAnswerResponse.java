/*
 * Carries the lifestyle answers stored on the server as a list of question and answer index pairs,
 * the same two values that TB_bia_answer keeps locally along with a uid.
 */
package com.pelmenex.data_link.bia;

import java.util.List;

/**
 * The lifestyle answers of the user stored on the server.
 */
public class BiaUserAnswerResponse {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Both indexes are boxed Integers, so either may be null and needs a check before
         * unboxing.
         */
        private Integer question_index;
        private Integer answer_index;

        public Integer getQuestion_index() {
            return question_index;
        }

        public void setQuestion_index(Integer question_index) {
            this.question_index = question_index;
        }

        public Integer getAnswer_index() {
            return answer_index;
        }

        public void setAnswer_index(Integer answer_index) {
            this.answer_index = answer_index;
        }
    }
}
