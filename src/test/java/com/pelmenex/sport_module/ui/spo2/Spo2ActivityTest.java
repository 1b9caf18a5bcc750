/*
 * Saves two of today's SpO2 readings directly into TB_spo2_data for the current uid and device,
 * then opens Spo2Activity. It checks the list count and two value columns, then checks that the
 * measure button starts MeasurementActivity with DEFAULT_A set to 4.
 */
package com.pelmenex.sport_module.ui.spo2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J37: today's SpO2 readings of the watch give the list and the high/low, and the measure button opens the SpO2 measurement. */
@RunWith(RobolectricTestRunner.class)
public class Spo2ActivityTest {

    private static void reading(int hour, String raw) {
        DateUtil today = new DateUtil();
        TB_spo2_data d = new TB_spo2_data();
        d.setUid(UserConfig.getInstance().getNewUID());
        d.setData_from(UserConfig.getInstance().getDevice());
        d.setDate(today.getSyyyyMMddDate());
        // The timestamp is today's zero time plus whole hours in seconds, so hour 8 is 08:00. The
        // 3600L keeps the product a long.
        d.setTimeStamp(today.getZeroTime() + hour * 3600L);
        d.setRawData(raw);
        d.save();
    }

    private static String column(Spo2Activity a, int i) {
        ViewGroup values = a.findViewById(R.id.tv_spo2s);
        // Column i's text sits in the first child of the i-th child of tv_spo2s. In the test
        // below, column 1 holds the higher value, 98.0, and column 2 the lower, 96.0.
        return ((TextView) ((ViewGroup) values.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    @Test
    public void todaysReadingsAreShownAndMeasureOpensTheSpo2Measurement() throws InterruptedException {
        Watch.connect();
        reading(8, "[96.0]");
        reading(9, "[98.0]");
        Spo2Activity a = Robolectric.buildActivity(Spo2Activity.class).setup().get();
        Watch.pump(1000);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // All characters except digits and dots are stripped, so labels or unit signs around the
        // number do not affect the check.
        assertEquals("98.0", column(a, 1).replaceAll("[^0-9.]", ""));
        assertEquals("96.0", column(a, 2).replaceAll("[^0-9.]", ""));

        a.findViewById(R.id.btn_measure).performClick();
        Watch.pump(500);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("DEFAULT_A", -1));
    }
}
