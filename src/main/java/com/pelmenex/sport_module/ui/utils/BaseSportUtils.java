package com.pelmenex.sport_module.ui.utils;

/**
 * Places a body value on a three-part bar (low, normal, high): each method gives a fraction from
 * 0 to 1, where the normal range of the value takes the middle third.
 */
public class BaseSportUtils {

    /**
     * value between min and lo gives 0..1/3, between lo and hi 1/3..2/3, between hi and max
     * 2/3..1; outside min..max it is clamped.
     */
    private static float position(float value, float min, float lo, float hi, float max) {
        float result;
        if (value <= lo) {
            result = (value - min) / (lo - min) / 3f;
        } else if (value <= hi) {
            result = 1f / 3f + (value - lo) / (hi - lo) / 3f;
        } else {
            result = 2f / 3f + (value - hi) / (max - hi) / 3f;
        }
        return Math.max(0f, Math.min(1f, result));
    }

    /** BMI: normal 18.5 to 24. */
    public static float getBMIFatPercent(float bmi) {
        return position(bmi, 10f, 18.5f, 24f, 35f);
    }

    /** Basal metabolism (kcal): normal 1500-1900 for men, 1200-1500 for women, a little lower past 50. */
    public static float getWeightMetabolismPercent(float bmr, boolean isMale, int age) {
        float lo = isMale ? 1500f : 1200f;
        float hi = isMale ? 1900f : 1500f;
        if (age > 50) {
            lo -= 100f;
            hi -= 100f;
        }
        return position(bmr, 800f, lo, hi, 2600f);
    }

    /** Bone mass (kg) against the standard for the weight: normal within 0.1 kg of it. */
    public static float getWeightBonePercent(float bone, float weight, boolean isMale) {
        float standard;
        if (isMale) {
            standard = weight < 60f ? 2.5f : (weight <= 75f ? 2.9f : 3.2f);
        } else {
            standard = weight < 45f ? 1.8f : (weight <= 60f ? 2.2f : 2.5f);
        }
        return position(bone, standard - 1f, standard - 0.1f, standard + 0.1f, standard + 1f);
    }

    /** Body water (%): normal 55-65 for men, 45-60 for women. */
    public static float getWeightWatherPercent(float water, boolean isMale) {
        return isMale ? position(water, 30f, 55f, 65f, 80f) : position(water, 30f, 45f, 60f, 80f);
    }

    /** Visceral fat level: normal 1 to 9. */
    public static Number getWeightVisceral_fatPercent(int level) {
        return (double) position(level, 0f, 1f, 9f, 30f);
    }

    /** Muscle mass (kg) against the normal range for the height (cm). */
    public static float getWeightMusclePercent(float muscle, float height, boolean isMale) {
        float lo;
        float hi;
        if (isMale) {
            if (height < 160f) {
                lo = 38.5f;
                hi = 46.5f;
            } else if (height <= 170f) {
                lo = 44f;
                hi = 52.4f;
            } else {
                lo = 49.4f;
                hi = 59.4f;
            }
        } else {
            if (height < 150f) {
                lo = 29.1f;
                hi = 34.7f;
            } else if (height <= 160f) {
                lo = 32.9f;
                hi = 37.5f;
            } else {
                lo = 36.5f;
                hi = 42.5f;
            }
        }
        return position(muscle, lo - 15f, lo, hi, hi + 15f);
    }

    /** Body fat (%): normal 10-20 for men and 20-30 for women, one point higher each 20 years past 40. */
    public static float getWeightFatPercent(float fat, int age, boolean isMale) {
        float lo = isMale ? 10f : 20f;
        if (age > 60) {
            lo += 2f;
        } else if (age >= 40) {
            lo += 1f;
        }
        return position(fat, 3f, lo, lo + 10f, 50f);
    }
}
