/*
 * Saves three of today's temperature readings into TB_temper, each with an arm value and an
 * estimate, then opens TemperActivity and checks the three shown columns. It then scrolls the
 * summary, checks that its last row sits above the Measure button, and taps the button. The tap
 * must start MeasurementActivity with DEFAULT_A set to 10.
 */
package com.pelmenex.sport_module.ui.temper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelmenex.data_link.temp.TB_temper;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;
import com.pelmenex.sport_module.ui.temper.ui.TemperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J40: today's readings of the watch give the summary, and the measure button opens a live measurement. */
@RunWith(RobolectricTestRunner.class)
public class TemperActivityTest {

    private static void reading(int secondsAfterMidnight, int arm, int estimate) {
        DateUtil today = new DateUtil();
        TB_temper t = new TB_temper();
        t.setUid(UserConfig.getInstance().getNewUID());
        t.setData_from(UserConfig.getInstance().getDevice());
        t.setDate(today.getSyyyyMMddDate());
        // The timestamp is int seconds: today's zero time plus the offset, cast after the
        // addition.
        t.setTimeStamp((int) (today.getZeroTime() + secondsAfterMidnight));
        t.setTemperArm(arm);
        t.setTemperDef(estimate);
        t.save();
    }

    private static String column(TemperActivity a, int i) {
        // Column i's text sits in the first child of the i-th child of tv_tempers.
        ViewGroup tempers = a.findViewById(R.id.tv_tempers);
        return ((TextView) ((ViewGroup) tempers.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    @Test
    public void summaryOfTodayAndMeasureButtonOpensTheTemperatureMeasurement() throws InterruptedException {
        Watch.connect();
        reading(8 * 3600, 3662, 3662);
        reading(9 * 3600, 3730, 3730); // 37.3 is kept as 37.3, not as the 37.29... of its double
        reading(10 * 3600, 3000, 3659); // off the arm: its estimate counts
        TemperActivity a = Robolectric.buildActivity(TemperActivity.class).setup().get();
        Watch.pump(500);
        // Each expected value is the number followed by the app's centigrade string.
        String c = a.getString(R.string.sport_module_centigrade);
        assertEquals("36.5" + c, column(a, 0));
        assertEquals("37.3" + c, column(a, 1));
        assertEquals("36.5" + c, column(a, 2));

        // the summary's last row scrolls clear of the button
        View measure = Views.withText(a.getWindow().getDecorView(), "Measure");
        View tempers = a.findViewById(R.id.tv_tempers);
        Views.ofClass(a.getWindow().getDecorView(), NestedScrollView.class).scrollTo(0, tempers.getBottom());
        int[] row = new int[2];
        int[] button = new int[2];
        tempers.getLocationInWindow(row);
        measure.getLocationInWindow(button);
        // After scrolling to the bottom of tv_tempers, the row's bottom in window coordinates (its
        // top plus its height) must not pass the button's top.
        assertTrue(row[1] + tempers.getHeight() <= button[1]);
        measure.performClick();
        // the watch's answer comes back on another thread
        for (int i = 0; i < 20 && shadowOf(a).peekNextStartedActivity() == null; i++) Watch.pump(250);
        // The loop above only peeks, up to 20 times 250 ms, so the intent is still there for
        // getNextStartedActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("DEFAULT_A", -1));
    }
}
