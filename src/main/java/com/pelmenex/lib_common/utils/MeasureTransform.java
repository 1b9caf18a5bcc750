/*
 * Converts between metric and imperial units by multiplying or dividing by one of three fixed
 * factors; the float-returning methods compute in double and narrow the result to float without
 * rounding.
 */
package com.pelmenex.lib_common.utils;

/**
 * Metric and imperial units of the body measurements.
 */
public class MeasureTransform {

    private static final double LBS_PER_KG = 2.2046226218;
    private static final double CM_PER_INCH = 2.54;
    private static final double OZ_PER_LITRE = 33.8140226;

    public static float kg2Lbs(float kg) {
        return (float) (kg * LBS_PER_KG);
    }

    public static float kg2Lbs(int kg) {
        return (float) (kg * LBS_PER_KG);
    }

    public static double kg2lb(double kg) {
        return kg * LBS_PER_KG;
    }

    /**
     * This is the inverse of kg2lb, so 22.046226218 lb gives 10 kg.
     */
    public static double lbs2Kg(double lbs) {
        return lbs / LBS_PER_KG;
    }

    /** Litres to US fluid ounces. */
    public static float l2oz(float litre) {
        return (float) (litre * OZ_PER_LITRE);
    }

    /**
     * For example, 10 inches gives 25.4 cm, and cm2Inch(254) gives 100.
     */
    public static double inch2Cm(int inch) {
        return inch * CM_PER_INCH;
    }

    public static double cm2Inch(int cm) {
        return cm / CM_PER_INCH;
    }

    public static double cm2Inch(double cm) {
        return cm / CM_PER_INCH;
    }
}
