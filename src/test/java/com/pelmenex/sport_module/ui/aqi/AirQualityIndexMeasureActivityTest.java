/*
 * Drives the air-quality pages with the watch connected. The first test picks outdoor, starts a
 * measurement and lets the watch answer. It then checks the saved TB_aqi row and the detail page
 * the measure page launches. The second test saves one indoor and one outdoor row for today and
 * checks that the day page shows each one with its level label.
 */
package com.pelmenex.sport_module.ui.aqi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelmenex.data_link.aqi.TB_aqi;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexActivity;
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexDetailActivity;
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexMeasureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J34: an outdoor measurement on the watch is saved with the humiture and opens its detail page;
 * the day page shows the day's indoor and outdoor readings.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityIndexMeasureActivityTest {

    @Test
    public void outdoorMeasurementIsSavedAndShown() throws InterruptedException {
        Watch.connect();
        AirQualityIndexMeasureActivity a = Robolectric.buildActivity(AirQualityIndexMeasureActivity.class).setup().get();
        // Outdoor must be picked before start, since the saved row is asserted to be an outdoor
        // reading.
        a.findViewById(R.id.tv_air_quality_index_measure_outdoor).performClick();
        a.findViewById(R.id.btn_air_quality_index_measure_start).performClick();
        // 5 s of pumped time lets the watch answer and the row be saved before it is read.
        Watch.pump(5000);

        List<TB_aqi> rows = DataSupport.findAll(TB_aqi.class);
        assertEquals(1, rows.size());
        // An outdoor reading fills fast_aqi and leaves iaq at -1, the value for the side not
        // measured; the temperature is the humiture saved with it.
        assertEquals(42f, rows.get(0).getFast_aqi(), 0.01f);
        assertEquals(-1f, rows.get(0).getIaq(), 0.01f);
        assertEquals(23.1f, rows.get(0).getTemperature(), 0.01f);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AirQualityIndexDetailActivity.class.getName(), next.getComponent().getClassName());
        // -1 is only the fallback for a missing extra, so 0 proves the measure page set
        // EXTRA_DETAIL_TYPE.
        assertEquals(0, next.getIntExtra("EXTRA_DETAIL_TYPE", -1));
        AirQualityIndexDetailActivity detail = Robolectric.buildActivity(AirQualityIndexDetailActivity.class, next).setup().get();
        // The ozone value is shown with one decimal and the ppb unit.
        assertEquals("25.0ppb", ((TextView) detail.findViewById(R.id.tv_outdoor_o3_value)).getText().toString());
    }

    /** As the measure page keeps them: indoor and outdoor in rows of their own, -1 for the other side. */
    private static void reading(int hour, float iaq, float fastAqi) {
        DateUtil at = new DateUtil();
        // Only hour and minute are set on a new DateUtil, so both rows keep its day and differ
        // only in time.
        at.setHour(hour);
        at.setMinute(30);
        TB_aqi row = new TB_aqi();
        row.setUid(UserConfig.getInstance().getNewUID());
        // The formatted date and the timestamp are taken from the same moment, so the two fields
        // agree.
        row.setDate(at.getYyyyMMdd_HHmmssDate());
        row.setTime_stamp(at.getTimestamp());
        row.setIaq(iaq);
        row.setFast_aqi(fastAqi);
        row.save();
    }

    @Test
    public void theDayPageShowsTheDaysIndoorAndOutdoorReadings() throws InterruptedException {
        Watch.connect();
        // 00:30 and 01:30 fall on the current day whatever time the test runs, so both rows land
        // on the page's day.
        reading(0, 2.5f, -1f);
        reading(1, -1f, 42f);
        AirQualityIndexActivity a = Robolectric.buildActivity(AirQualityIndexActivity.class).setup().get();
        Watch.pump(1500);
        String good = a.getString(R.string.aqi_good);
        // The text is the level label, a space, then the float as Java prints it: 2.5f shows as
        // 2.5 and 42f as 42.0.
        assertEquals(good + " 2.5", ((TextView) a.findViewById(R.id.tv_air_quality_index_indoor_value)).getText().toString());
        assertEquals(good + " 42.0", ((TextView) a.findViewById(R.id.tv_air_quality_index_outdoor_value)).getText().toString());
    }
}
