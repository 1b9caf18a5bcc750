/*
 * A LitePal table row that stores one BIA result locally; it is also Serializable, so a whole row
 * can be passed on as one object. It repeats the fields of BiaResponse.Data, using snake_case for
 * the date, and adds three more date strings, a numeric time_stamp and the cvr score. Values stay
 * strings as the server sends them, so copying a server entry needs no parsing, while any
 * arithmetic does.
 */
package com.pelmenex.data_link.bia;

import org.litepal.crud.DataSupport;
import java.io.Serializable;

/**
 * A BIA result; numbers are kept as text, time_stamp in ms, cvr -1 when none.
 */
public class TB_bia_history extends DataSupport implements Serializable {
    /**
     * LitePal uses a field named id as the row id. Being a primitive long, it reads 0 on a row
     * that was never saved.
     */
    private long id;
    /**
     * A boxed Long, unlike the primitive uid of TB_bia_data and TB_bia_answer, so a row may carry
     * a null user; unbox only after a check.
     */
    private Long uid;
    private String reg_date;
    /**
     * other_date, combine_date and w_update_date are texts separate from reg_date. Nothing in this
     * class derives one from another or checks their format.
     */
    private String other_date;
    private String combine_date;
    private String w_update_date;
    /**
     * Boxed, so it can be null. Since it counts milliseconds, compare it with
     * System.currentTimeMillis() directly; a value of 1000 is one second after the epoch, unlike
     * the seconds-based expiredTime of BiaSubResponseV2, which must be scaled first.
     */
    private Long time_stamp;
    private String sex;
    /**
     * age and h are boxed and may be null.
     */
    private Integer age;
    private Integer h;
    /**
     * w and the values from rs to sklt are strings, so an unknown value stays null instead of
     * turning into 0.
     */
    private String w;
    private String devtype;
    private String rs;
    private String xs;
    private String rp;
    private String xp;
    /**
     * tbw through sklt follow BiaResponse.Data by name, so a server entry copies over setter by
     * setter with no conversion.
     */
    private String tbw;
    private String icw;
    private String ecw;
    private String fm;
    private String ffm;
    private String bcm;
    private String icm;
    private String ecm;
    private String bcmi;
    private String bmi;
    private String bmr;
    private String fp;
    private String nak;
    private String iw;
    private String vscr;
    private String ffms;
    private String sklt;
    /**
     * Boxed. Under the class rule a result without a score holds -1, so test cvr >= 0 before use,
     * and check a null value separately before unboxing.
     */
    private Integer cvr;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getOther_date() {
        return other_date;
    }

    public void setOther_date(String other_date) {
        this.other_date = other_date;
    }

    public String getCombine_date() {
        return combine_date;
    }

    public void setCombine_date(String combine_date) {
        this.combine_date = combine_date;
    }

    public String getW_update_date() {
        return w_update_date;
    }

    public void setW_update_date(String w_update_date) {
        this.w_update_date = w_update_date;
    }

    public Long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(Long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getH() {
        return h;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getXs() {
        return xs;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public String getRp() {
        return rp;
    }

    public void setRp(String rp) {
        this.rp = rp;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public String getTbw() {
        return tbw;
    }

    public void setTbw(String tbw) {
        this.tbw = tbw;
    }

    public String getIcw() {
        return icw;
    }

    public void setIcw(String icw) {
        this.icw = icw;
    }

    public String getEcw() {
        return ecw;
    }

    public void setEcw(String ecw) {
        this.ecw = ecw;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }

    public String getFfm() {
        return ffm;
    }

    public void setFfm(String ffm) {
        this.ffm = ffm;
    }

    public String getBcm() {
        return bcm;
    }

    public void setBcm(String bcm) {
        this.bcm = bcm;
    }

    public String getIcm() {
        return icm;
    }

    public void setIcm(String icm) {
        this.icm = icm;
    }

    public String getEcm() {
        return ecm;
    }

    public void setEcm(String ecm) {
        this.ecm = ecm;
    }

    public String getBcmi() {
        return bcmi;
    }

    public void setBcmi(String bcmi) {
        this.bcmi = bcmi;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getNak() {
        return nak;
    }

    public void setNak(String nak) {
        this.nak = nak;
    }

    public String getIw() {
        return iw;
    }

    public void setIw(String iw) {
        this.iw = iw;
    }

    public String getVscr() {
        return vscr;
    }

    public void setVscr(String vscr) {
        this.vscr = vscr;
    }

    public String getFfms() {
        return ffms;
    }

    public void setFfms(String ffms) {
        this.ffms = ffms;
    }

    public String getSklt() {
        return sklt;
    }

    public void setSklt(String sklt) {
        this.sklt = sklt;
    }

    public Integer getCvr() {
        return cvr;
    }

    public void setCvr(Integer cvr) {
        this.cvr = cvr;
    }
}
