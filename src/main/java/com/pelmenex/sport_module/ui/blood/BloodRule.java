package com.pelmenex.sport_module.ui.blood;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.base.BloodBean;

/**
 * Grades a blood-pressure reading: optimal, normal, high normal, then hypertension grades 1 to 3.
 * The higher of the systolic and the diastolic grade counts.
 */
public class BloodRule {

    public BloodBean initRule() {
        BloodBean bean = new BloodBean();
        bean.setSbpLimits(new int[]{120, 130, 140, 160, 180});
        bean.setDbpLimits(new int[]{80, 85, 90, 100, 110});
        bean.setNames(Utils.getApp().getResources().getStringArray(R.array.sport_blood_grades));
        return bean;
    }

    public String bloodFilter(BloodBean bean, int sbp, int dbp) {
        int grade = Math.max(gradeOf(bean.getSbpLimits(), sbp), gradeOf(bean.getDbpLimits(), dbp));
        return bean.getNames()[Math.min(grade, bean.getNames().length - 1)];
    }

    private static int gradeOf(int[] limits, int value) {
        for (int i = 0; i < limits.length; i++) {
            if (value < limits[i]) return i;
        }
        return limits.length;
    }
}
