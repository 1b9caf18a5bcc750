/*
 * A LitePal row keeping one user's cease answers for a day as JSON text in healthQuestion and
 * selfQuestion, plus date and updateDate strings. uid is a String here, unlike the long uid in
 * other tables, so ids held as long must be converted before storing. The class holds no logic, so
 * parsing the JSON back is left to the caller.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * Cease answers of one user and day, as JSON of CeaseUserResponse.
 */
public class TB_cease_info extends DataSupport {
    private String uid;
    private String date;
    private String updateDate;
    private String healthQuestion;
    private String selfQuestion;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getHealthQuestion() {
        return healthQuestion;
    }

    public void setHealthQuestion(String healthQuestion) {
        this.healthQuestion = healthQuestion;
    }

    public String getSelfQuestion() {
        return selfQuestion;
    }

    public void setSelfQuestion(String selfQuestion) {
        this.selfQuestion = selfQuestion;
    }
}
