package com.pelmenex.sport_module.ui.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.watch.WatchDevice;

/** J28: the measurement screen as its hosts open it, with the watch stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {

    private WatchDevice watch;
    private ActivityController<MeasurementActivity> screen;

    @Before
    public void setUp() throws InterruptedException {
        watch = Watch.connect();
        watch.getWritten().clear();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        watch.setWorn(true);
        BluetoothOperation.setNeedReconnect(true);
    }

    private MeasurementActivity open(int type) {
        screen = Robolectric.buildActivity(MeasurementActivity.class,
                MeasurementActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), type)).setup();
        return screen.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void stressResultIsShownInvertedWithItsBandAndTheWatchIsStopped() throws InterruptedException {
        MeasurementActivity a = open(3);
        Watch.pump(8000);
        assertEquals("70", text(a, R.id.tv_result));
        assertEquals(a.getString(R.string.stress_range_moderate_stress), text(a, R.id.tv_result_desc));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_result).getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_STRESS));
    }

    @Test
    public void noContactShowsTheFailurePageAndRemeasureReachesTheResult() throws InterruptedException {
        watch.setWorn(false);
        MeasurementActivity a = open(6);
        Watch.pump(21000);
        assertEquals(View.GONE, a.mBinding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_failure).getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_BP));

        watch.setWorn(true);
        a.findViewById(R.id.btn_remeasure).performClick();
        Watch.pump(13000);
        assertEquals(View.VISIBLE, a.mBinding.frameLayout.getVisibility());
        assertEquals(a.getString(R.string.measurement_blood_pressure_result, 118, 76), text(a, R.id.tv_result));
    }

    @Test
    public void temperatureShowsLiveValuesUntilTheLinkDropsThenTheDisconnectedPage() throws InterruptedException {
        MeasurementActivity a = open(10);
        Watch.pump(3000);
        assertEquals("36.5℃", text(a, R.id.tv_measuring));
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        Watch.pump(2000);
        assertEquals(View.GONE, a.mBinding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.getMDisconnectedLayout().getVisibility());
    }
}
