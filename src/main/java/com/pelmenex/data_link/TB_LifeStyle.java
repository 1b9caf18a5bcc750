/*
 * A LitePal row (a DataSupport subclass) holding one user's lifestyle values per source: smoke,
 * drink, sleep, sport and diet as ints, keyed by uid and data_from. Rows are saved and queried
 * through LitePal's save and where/find calls on this class.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * The lifestyle settings written to the watch.
 */
public class TB_LifeStyle extends DataSupport {
    private long uid;
    private String data_from;
    /**
     * The code fixes no range for these five values, and each starts at 0 until set.
     */
    private int smoke;
    private int drink;
    private int sleep;
    private int sport;
    private int diet;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getSmoke() {
        return smoke;
    }

    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }

    public int getDrink() {
        return drink;
    }

    public void setDrink(int drink) {
        this.drink = drink;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public int getDiet() {
        return diet;
    }

    public void setDiet(int diet) {
        this.diet = diet;
    }
}
