package com.pelmenex.sport_module.ui.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.CalibrationActivity;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.watch.WatchDevice;

/** J29: blood-pressure calibration, a failed attempt without contact, then success and on to measuring. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationActivityTest {

    @Test
    public void failsWithoutContactThenRecalibratesAndOpensTheBloodPressureMeasurement() throws InterruptedException {
        WatchDevice watch = Watch.connect();
        watch.setWorn(false);
        ActivityController<CalibrationActivity> screen = Robolectric.buildActivity(CalibrationActivity.class).setup();
        CalibrationActivity a = screen.get();
        a.mBinding.btnCalibration.performClick();
        Watch.pump(23000);
        assertEquals(View.VISIBLE, a.mBinding.layoutFailure.getRoot().getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_BP_CALIBRATION));

        watch.setWorn(true);
        a.mBinding.layoutFailure.btnRecalibration.performClick();
        Watch.pump(13000);
        assertEquals(View.GONE, a.mBinding.layoutFailure.getRoot().getVisibility());
        assertEquals(View.VISIBLE, a.mBinding.layoutSuccess.getRoot().getVisibility());

        a.mBinding.layoutSuccess.btnMeasurement.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("DEFAULT_A", -1));
        assertTrue(a.isFinishing());
        screen.pause().stop().destroy();
    }
}
