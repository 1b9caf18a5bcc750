package com.pelmenex.sport_module.ui.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.route.EcgRouteProvider;
import com.pelmenex.device_module.common.sql.TB_ecg_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.pojo.data.TodayEcgItem;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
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

    @Test
    public void anUnwornAnswerOrContactLostMidwayEndsOnTheFailurePage() throws InterruptedException {
        watch.setWorn(false);
        MeasurementActivity a = open(2);
        Watch.pump(7000); // the watch answers "not worn" after 5 s, long before the 20 s wait ends
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_failure).getVisibility());
        screen.pause().stop().destroy();

        watch.setWorn(true);
        a = open(1);
        Watch.pump(5000);
        watch.setWorn(false);
        Watch.pump(2000);
        Thread.sleep(5000); // contact counts as lost 5 s (wall clock) after the first "no contact"
        Watch.pump(2000);
        assertEquals(View.GONE, a.mBinding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_failure).getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_HEART));
    }

    @Test
    public void measuredEcgAndSpo2ComeWithTheNextSyncWhereTheirScreensReadThem() throws InterruptedException {
        watch.clearHistory();
        long start = System.currentTimeMillis() / 1000;
        MeasurementActivity a = open(7);
        Watch.pump(40000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_result).getVisibility());
        screen.pause().stop().destroy();
        a = open(4);
        Watch.pump(64000);
        assertEquals("97%", text(a, R.id.tv_result));

        Watch.syncHistory();
        HealthVisibleBean.DataBean cards = new HealthVisibleBean.DataBean();
        cards.setEcg(1);
        TodayEcgItem card = new TodayEcgItem(cards);
        assertTrue(card.isNecessary());
        assertEquals(1, card.getEcgData().getCount());
        TB_ecg_data ecg = DataSupport.findFirst(TB_ecg_data.class);
        assertTrue(ecg.getStartTime() >= start);
        assertTrue(FileIOUtils.readFile2List(EcgRouteProvider.recordingFile(ecg.getUid(), watch.getName(), ecg.getStartTime())).size() > 106);
        assertEquals("[97]", DataSupport.findFirst(TB_spo2_data.class).getRawData());
    }

    @Test
    public void aMeasuredHeartRateComesWithTheNextSyncIntoTheDaysHeartRates() throws InterruptedException {
        watch.disconnect();
        watch.setModel("Lite SE-3B10", "LITESE", WatchDevice.PROTOCOL_PROTOBUF); // plain health records
        watch.clearHistory();
        watch.connect();
        Watch.pump(500);
        MeasurementActivity a = open(1);
        Watch.pump(62000);
        screen.pause().stop().destroy();
        screen = null;

        Watch.syncHistory();
        HeartShowData day = new HeartShowData();
        day.uid = UserConfig.getInstance().getNewUID();
        day.data_from = watch.getName();
        day.setDateUtil(new DateUtil());
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(day);
        assertFalse(day.detail_data.isEmpty());
        int last = day.detail_data.get(day.detail_data.size() - 1);
        assertTrue(String.valueOf(day.detail_data), last >= 70 && last <= 74);
    }
}
