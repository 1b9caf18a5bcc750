/*
 * Defines the int item types that tell the Sport home page which kind of card a row holds.
 */
package com.pelmenex.sport_module.pojo.data;

/**
 * The kinds of cards of the Sport home page (their item types).
 */
public class BaseTraningItem {
    /**
     * The values run from 1 to 18 with no gaps or repeats, so each card kind maps to its own item
     * type; a new kind needs a value not yet used.
     */
    public static final int UI_TYPE_TODAY_GUARDIAN = 1;
    public static final int UI_TYPE_TODAY_AQI = 2;
    public static final int UI_TYPE_TODAY_MEASUREMENT_FREQUENCY = 3;
    public static final int UI_TYPE_TODAY_SLEEP = 4;
    public static final int UI_TYPE_TODAY_Heart = 5;
    public static final int UI_TYPE_TODAY_WEIGHT = 6;
    public static final int UI_TYPE_TODAY_Fatigue = 7;
    public static final int UI_TYPE_TODAY_ECG = 8;
    public static final int UI_TYPE_TODAY_Respiratory = 9;
    public static final int UI_TYPE_TODAY_Blood = 10;
    public static final int UI_TYPE_TODAY_AF = 11;
    public static final int UI_TYPE_TODAY_VITA = 12;
    public static final int UI_TYPE_TODAY_SPO2 = 13;
    public static final int UI_TYPE_TODAY_TEMPER = 14;
    public static final int UI_TYPE_TODAY_MOOD = 15;
    public static final int UI_TYPE_TODAY_STRESS = 16;
    public static final int UI_TYPE_TODAY_APG = 17;
    public static final int UI_TYPE_TODAY_BIA = 18;
}
