/*
 * Follows a blood-pressure measurement, kind 6, that has no calibration yet. Its OK button leads
 * to CalibrationActivity. There the test runs a calibration with the watch not worn, which must
 * end on the failure layout and stop the watch. A worn recalibration must then store 118 over 76
 * in the "bloodhistory" preferences and in the watch's setting 7. The success page's button must
 * open a kind 6 measurement that reports that pair. Each screen is destroyed before the next one
 * is built.
 */
package com.pelmenex.sport_module.ui.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.CalibrationActivity;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.watch.WatchDevice;

/**
 * J29: the blood-pressure measurement asks for a calibration; one without contact fails, the next
 * is stored and sent to the watch, and the measurement it opens uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationActivityTest {

    @Test
    public void failsWithoutContactThenRecalibratesAndOpensTheBloodPressureMeasurement() throws InterruptedException {
        WatchDevice watch = Watch.connect();
        // Built through newIntent with kind 6, the way its hosts open it.
        ActivityController<MeasurementActivity> uncalibrated = Robolectric.buildActivity(MeasurementActivity.class,
                MeasurementActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 6)).setup();
        Watch.pump(2000);
        // Without a calibration, the OK button is shown and no result appears.
        assertEquals(View.VISIBLE, uncalibrated.get().findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, uncalibrated.get().findViewById(R.id.tv_result).getVisibility());
        uncalibrated.get().findViewById(R.id.btn_ok).performClick();
        // The calibration intent is read from the application's record of started activities and
        // reused to build the next screen.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        uncalibrated.pause().stop().destroy();

        // An unworn watch must make the calibration fail.
        watch.setWorn(false);
        ActivityController<CalibrationActivity> screen = Robolectric.buildActivity(CalibrationActivity.class, opened).setup();
        CalibrationActivity a = screen.get();
        // Both result layouts stay hidden until a calibration ends.
        assertEquals(View.GONE, a.mBinding.layoutFailure.getRoot().getVisibility());
        assertEquals(View.GONE, a.mBinding.layoutSuccess.getRoot().getVisibility());
        a.mBinding.btnCalibration.performClick();
        // No success after 12 s; by 23 s in all, the failure layout is shown and a stop for the
        // calibration has been written to the watch.
        Watch.pump(12000);
        assertEquals(View.GONE, a.mBinding.layoutSuccess.getRoot().getVisibility());
        Watch.pump(11000);
        assertEquals(View.VISIBLE, a.mBinding.layoutFailure.getRoot().getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_BP_CALIBRATION));

        watch.setWorn(true);
        a.mBinding.layoutFailure.btnRecalibration.performClick();
        Watch.pump(13000);
        assertEquals(View.GONE, a.mBinding.layoutFailure.getRoot().getVisibility());
        assertEquals(View.VISIBLE, a.mBinding.layoutSuccess.getRoot().getVisibility());
        SharedPreferences stored = a.getSharedPreferences("bloodhistory", 0);
        // Both values stay below 128, so they fit the two signed bytes that the watch's setting 7
        // is expected to hold.
        assertEquals(118, stored.getInt("Onesbp_lb", 0));
        assertEquals(76, stored.getInt("Onedbp_lb", 0));
        assertArrayEquals(new byte[]{118, 76}, watch.getSetting(7));

        a.mBinding.layoutSuccess.btnMeasurement.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("DEFAULT_A", -1));
        // Opening the measurement also finishes the calibration screen.
        assertTrue(a.isFinishing());
        screen.pause().stop().destroy();
        // The new measurement is built from the intent the success page started, so it carries
        // kind 6.
        MeasurementActivity measured = Robolectric.buildActivity(MeasurementActivity.class, next).setup().get();
        Watch.pump(13000);
        // With the reference stored, the OK button is hidden and the result text shows 118 over
        // 76.
        assertEquals(View.GONE, measured.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(measured.getString(R.string.measurement_blood_pressure_result, 118, 76),
                ((TextView) measured.findViewById(R.id.tv_result)).getText().toString());
    }
}
