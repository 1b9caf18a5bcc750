/*
 * Carries one user's full Cease answer set for one date: the user id, the answer date, the last
 * update date and twenty integer answers. CeaseUserRequest.Data nests it as the answer part of a
 * day's reply. Every field has a getter and setter pair that copies the value with no check,
 * conversion or range limit.
 */
package com.pelmenex.data_link.cease;

/**
 * Cease answers: q1..q11 Health Profile, q12..q20 Self Report.
 */
public class CeaseUserResponse {
    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long uid;
    /**
     * Both dates stay raw strings; this class neither parses nor compares them.
     */
    private String date;
    private String updateDate;
    /**
     * Each answer is a primitive int, so a question that was never set and one answered with 0
     * look the same, and any value outside the expected choices passes through unchanged.
     */
    private int q1;
    private int q2;
    private int q3;
    private int q4;
    private int q5;
    private int q6;
    private int q7;
    private int q8;
    private int q9;
    private int q10;
    private int q11;
    private int q12;
    private int q13;
    private int q14;
    private int q15;
    private int q16;
    private int q17;
    private int q18;
    private int q19;
    private int q20;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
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

    /**
     * The q getters and setters repeat one pattern for every index from 1 to 20, so adding a
     * question means adding a field and a matching pair.
     */
    public int getQ1() {
        return q1;
    }

    public void setQ1(int q1) {
        this.q1 = q1;
    }

    public int getQ2() {
        return q2;
    }

    public void setQ2(int q2) {
        this.q2 = q2;
    }

    public int getQ3() {
        return q3;
    }

    public void setQ3(int q3) {
        this.q3 = q3;
    }

    public int getQ4() {
        return q4;
    }

    public void setQ4(int q4) {
        this.q4 = q4;
    }

    public int getQ5() {
        return q5;
    }

    public void setQ5(int q5) {
        this.q5 = q5;
    }

    public int getQ6() {
        return q6;
    }

    public void setQ6(int q6) {
        this.q6 = q6;
    }

    public int getQ7() {
        return q7;
    }

    public void setQ7(int q7) {
        this.q7 = q7;
    }

    public int getQ8() {
        return q8;
    }

    public void setQ8(int q8) {
        this.q8 = q8;
    }

    public int getQ9() {
        return q9;
    }

    public void setQ9(int q9) {
        this.q9 = q9;
    }

    public int getQ10() {
        return q10;
    }

    public void setQ10(int q10) {
        this.q10 = q10;
    }

    public int getQ11() {
        return q11;
    }

    public void setQ11(int q11) {
        this.q11 = q11;
    }

    public int getQ12() {
        return q12;
    }

    public void setQ12(int q12) {
        this.q12 = q12;
    }

    public int getQ13() {
        return q13;
    }

    public void setQ13(int q13) {
        this.q13 = q13;
    }

    public int getQ14() {
        return q14;
    }

    public void setQ14(int q14) {
        this.q14 = q14;
    }

    public int getQ15() {
        return q15;
    }

    public void setQ15(int q15) {
        this.q15 = q15;
    }

    public int getQ16() {
        return q16;
    }

    public void setQ16(int q16) {
        this.q16 = q16;
    }

    public int getQ17() {
        return q17;
    }

    public void setQ17(int q17) {
        this.q17 = q17;
    }

    public int getQ18() {
        return q18;
    }

    public void setQ18(int q18) {
        this.q18 = q18;
    }

    public int getQ19() {
        return q19;
    }

    public void setQ19(int q19) {
        this.q19 = q19;
    }

    public int getQ20() {
        return q20;
    }

    public void setQ20(int q20) {
        this.q20 = q20;
    }
}
