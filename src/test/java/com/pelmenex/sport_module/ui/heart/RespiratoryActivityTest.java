package com.pelmenex.sport_module.ui.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.route.HeartRouteProvider;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J43: today's heart rates of the watch give the breath-rate page, and measure opens the breath-rate measurement. */
@RunWith(RobolectricTestRunner.class)
public class RespiratoryActivityTest {

    private static String text(RespiratoryActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysPageShowsTheBreathRatesAndMeasureOpensTheBreathRateMeasurement() throws InterruptedException {
        Watch.connect();
        // an hourly packet's five-minute averages from midnight: 60, 90, 75 for ten minutes each
        HeartRouteProvider.saveRates(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice(),
                new DateUtil().getZeroTime(), Arrays.asList(60, 60, 90, 90, 75, 75), 5, true);
        HeartActivity heart = Robolectric.buildActivity(HeartActivity.class).setup().get();
        RespiratoryActivity a = Robolectric.buildActivity(RespiratoryActivity.class).setup().get();
        Watch.pump(500);
        assertEquals("15", text(a, R.id.tv_avg_value));
        assertEquals("12", text(a, R.id.tv_lowest_value));
        assertEquals("18", text(a, R.id.tv_highest_value));

        a.findViewById(R.id.btn_measure).performClick();
        // the watch's answer comes back on another thread
        for (int i = 0; i < 20 && shadowOf(a).peekNextStartedActivity() == null; i++) Watch.pump(250);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("DEFAULT_A", -1));
        // the heart page behind it was not tapped and opens nothing
        assertNull(shadowOf(heart).getNextStartedActivity());
    }
}
