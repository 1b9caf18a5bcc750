/*
 * A plain mutable record of one day whose eight int fields all start at 0, so an unset day reads
 * as year 0, month 0, day 0; no setter checks ranges.
 */
package com.pelmenex.ble_module.model;

/**
 * One day of the wallet: date, day of the week (0 = Sunday) and the amounts in hundredths.
 */
public class WalletListBean {
    private int year;
    private int month;
    private int day;
    /**
     * Counted from 0 = Sunday, so a Saturday is 6.
     */
    private int week;
    /**
     * Rewards, measures, tokens and blocks are whole hundredths: 2.50 is stored as 250.
     */
    private int rewards;
    private int measures;
    private int tokens;
    private int blocks;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public int getMeasures() {
        return measures;
    }

    public void setMeasures(int measures) {
        this.measures = measures;
    }

    public int getTokens() {
        return tokens;
    }

    public void setTokens(int tokens) {
        this.tokens = tokens;
    }

    public int getBlocks() {
        return blocks;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }
}
