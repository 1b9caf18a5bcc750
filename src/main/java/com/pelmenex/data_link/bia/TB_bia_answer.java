/*
 * A LitePal table row holding one questionnaire answer: the owning user plus the question and
 * answer indexes.
 */
package com.pelmenex.data_link.bia;

import org.litepal.crud.DataSupport;

/**
 * A lifestyle answer of the CVR questionnaire.
 */
public class TB_bia_answer extends DataSupport {
    /**
     * A primitive long, so a row saved without setUid gets 0 rather than null.
     */
    private long uid;
    private Integer question_index;
    private Integer answer_index;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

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
