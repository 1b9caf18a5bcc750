/*
 * Drives MeasurementActivity by kind number while a connected WatchDevice answers. setUp connects
 * the watch and empties its log of written commands, so Watch.wrote sees only this test's writes.
 * open keeps its controller in screen so tearDown can destroy a screen left open. measure opens a
 * kind, pumps for a given time, reads one view, and destroys the screen. The tests start
 * measurements from the sport cards' screens and check that results reach the next sync, the cards
 * and the screens. They also cover failure on lost contact and the page shown when the link drops.
 */
package com.pelmenex.sport_module.ui.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.bia.TB_bia_data;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.route.EcgRouteProvider;
import com.pelmenex.device_module.common.sql.TB_ecg_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.heartview.DlineDataBean;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.Fragment.data.SportDataFragment;
import com.pelmenex.sport_module.pojo.data.TodayApgItem;
import com.pelmenex.sport_module.pojo.data.TodayBloodItem;
import com.pelmenex.sport_module.pojo.data.TodayEcgItem;
import com.pelmenex.sport_module.pojo.data.TodayFatigueItem;
import com.pelmenex.sport_module.pojo.data.TodayHeartItem;
import com.pelmenex.sport_module.pojo.data.TodayRespiratoryItem;
import com.pelmenex.sport_module.pojo.data.TodayStressItem;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity;
import com.pelmenex.sport_module.ui.heart.HeartActivity;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;
import com.pelmenex.sport_module.ui.temper.mvp.presenter.TemperPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/** J28: the measurement screen as its hosts open it, with the watch stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {

    /**
     * Connected in setUp; tests change whether it is worn, its reading, its model and its link.
     */
    private WatchDevice watch;
    /**
     * The screen a test left open, or null; tearDown destroys it.
     */
    private ActivityController<MeasurementActivity> screen;

    @Before
    public void setUp() throws InterruptedException {
        watch = Watch.connect();
        // Empties the write log so any Watch.wrote check covers only the test that follows.
        watch.getWritten().clear();
    }

    @After
    public void tearDown() {
        // A screen that measure already destroyed is null here, so no controller is destroyed
        // twice.
        if (screen != null) screen.pause().stop().destroy();
        // Restores the worn state and the reconnect flag that some tests change, so the next test
        // starts worn and reconnecting.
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

    /** A user who calibrated the blood pressure before: the reference is kept and on the watch. */
    private static void calibrated() throws InterruptedException {
        // commit writes synchronously, so setLocalBloodSetting already finds the 120 over 80
        // reference.
        RuntimeEnvironment.getApplication().getSharedPreferences("bloodhistory", 0).edit()
                .putInt("Onesbp_lb", 120).putInt("Onedbp_lb", 80).commit();
        // Sends the stored reference to the watch; pumping 200 ms lets the write go out.
        CommandOperation.setLocalBloodSetting();
        Watch.pump(200);
    }

    /** Measures one kind until its result page, then leaves; returns what the view with this id shows. */
    private String measure(int type, long millis, int id) throws InterruptedException {
        MeasurementActivity a = open(type);
        // The time pumped must be long enough for this kind to reach its result page.
        Watch.pump(millis);
        String shown = text(a, id);
        screen.pause().stop().destroy();
        // Cleared so tearDown does not destroy this screen again.
        screen = null;
        Watch.pump(200);
        return shown;
    }

    /** Runs the main looper (without moving its clock) while the card list loads on other threads. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries at 50 ms each, about 10 s of wall time. On timeout it returns quietly
        // and the assertions that follow fail instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Idling runs queued main-thread tasks without moving the looper clock, unlike
            // Watch.pump.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Returns the index of the first item that is an instance of the card class, or -1 if there is
     * none.
     */
    private static int positionOf(HealthAdapter adapter, Class<?> card) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (card.isInstance(adapter.getData().get(i))) return i;
        }
        return -1;
    }

    @Test
    public void heartFatigueBloodPressureEcgAndApgStartFromTheScreensTheirSportCardsOpen() throws Exception {
        BackendStandIn.start(); // a new user: the watch's settings alone list the blood-pressure and APG cards
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment sport = main.getSupportFragmentManager().findFragmentByTag("SPORT");
        RecyclerView list = null;
        // The list belongs to the SportDataFragment among the SPORT tab's child fragments; without
        // one, list stays null.
        for (Fragment f : sport.getChildFragmentManager().getFragments()) {
            if (f instanceof SportDataFragment) list = f.requireView().findViewById(R.id.sport_module_swipe_target);
        }
        HealthAdapter adapter = (HealthAdapter) list.getAdapter();
        // Waits until both the APG and the ECG cards are in the adapter, since they are the ones
        // awaited before any card is tapped.
        await(() -> positionOf(adapter, TodayApgItem.class) >= 0 && positionOf(adapter, TodayEcgItem.class) >= 0);

        Class<?>[] cards = {TodayHeartItem.class, TodayFatigueItem.class, TodayBloodItem.class, TodayEcgItem.class, TodayApgItem.class};
        // Paired with cards by index: the heart card must lead to kind 1, fatigue to 2, blood
        // pressure to 6, ECG to 7 and APG to 8.
        int[] kinds = {1, 2, 6, 7, 8};
        for (int i = 0; i < cards.length; i++) {
            int position = positionOf(adapter, cards[i]);
            // After scrolling, an exact 1080 by 4000 measure and layout puts the row in place;
            // otherwise findViewHolderForAdapterPosition can return null.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            ActivityController<? extends Activity> page = Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
            // The button is found by its English label, "Measure".
            Views.withText(page.get().getWindow().getDecorView(), "Measure").performClick();
            Intent measurement = null; // the watch answers whether it measures already
            // Polls up to 20 times at 200 ms of pumped time until the page starts the measurement.
            for (int t = 0; t < 20 && measurement == null; t++) {
                Watch.pump(200);
                measurement = shadowOf(page.get()).getNextStartedActivity();
            }
            assertEquals(MeasurementActivity.class.getName(), measurement.getComponent().getClassName());
            assertEquals(kinds[i], measurement.getIntExtra("DEFAULT_A", -1));
            // The card's page is destroyed before the next card is tapped.
            page.pause().stop().destroy();
        }
    }

    @Test
    public void everyMeasuredKindComesWithTheNextSyncWhereItsCardAndScreenReadIt() throws InterruptedException {
        watch.clearHistory();
        // A stored reference lets the blood-pressure kind measure rather than ask for calibration.
        calibrated();
        MeasurementActivity fatiguePage = open(2);
        Watch.pump(8000);
        // the result page names its value, the measuring views are gone
        assertEquals(View.VISIBLE, fatiguePage.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, fatiguePage.findViewById(R.id.tv_measuring_tip).getVisibility());
        String fatigue = text(fatiguePage, R.id.tv_result);
        screen.pause().stop().destroy();
        String pressure = measure(6, 13000, R.id.tv_result);
        // Temperature is read from its live measuring text after 3 s, not from a result view.
        String temperature = measure(10, 3000, R.id.tv_measuring);
        String breath = measure(5, 62000, R.id.tv_value);
        // Kind 9's result is not compared here; its stored reading is checked on the hub below.
        measure(9, 38000, R.id.tv_result);

        Watch.syncHistory();
        // The fatigue value shown on the result page must equal the fatigue card's value after the
        // sync.
        assertEquals(fatigue, String.valueOf(new TodayFatigueItem().getFatigue().getValue()));
        // Takes the first blood-pressure record from today's midnight onward and formats it as the
        // result page does.
        Bp_data_sport bp = ModuleRouteSportService.getInstance().getAllDataBlood(UserConfig.getInstance().getNewUID(),
                watch.getName(), new DateUtil().getZeroTime(), Long.MAX_VALUE).get(0);
        assertEquals(pressure, RuntimeEnvironment.getApplication().getString(R.string.measurement_blood_pressure_result, bp.getSbp(), bp.getDbp()));
        // The last temperature is formatted with one decimal and ℃, as the live text showed it.
        assertEquals(temperature, String.format("%.1f℃", new TemperPresenter().getLastTemper().blockingGet().getCurrent()));
        List<DlineDataBean> rates = new TodayRespiratoryItem().getDatas();
        // The breath value shown equals the last point's value divided by 5 in integer division:
        // 75 gives 15, and 72 gives 14.
        assertEquals(breath, String.valueOf(rates.get(rates.size() - 1).value / 5));

        // the body-composition reading waits on the hub to be given to its person
        BackendStandIn.start();
        BiaHistoryReportActivity hub = Robolectric.buildActivity(BiaHistoryReportActivity.class).setup().get();
        Watch.pump(2000);
        // The hub reports one unarchived reading, the one kind 9 measured.
        assertEquals(hub.getString(R.string.bia_unarchive_count, "1"), text(hub, R.id.tv_unarchived_tip));
        TB_bia_data bia = DataSupport.findFirst(TB_bia_data.class);
        // The stored reading carries resistance 500 and reactance 60.
        assertEquals(500, bia.getResistance());
        assertEquals(60, bia.getReactance());
    }

    @Test
    public void twoStressMeasurementsOfOtherValuesEachReachTheStressCard() throws InterruptedException {
        watch.clearHistory();
        // One inflated stress card layout is reused for both rounds, so the second round must
        // overwrite the first value.
        View card = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.sport_module_home_item_stress, null);
        for (int stress : new int[]{30, 45}) {
            watch.setReading(WatchDevice.M_STRESS, stress);
            String shown = measure(3, 8000, R.id.tv_result);
            // The result is inverted: a reading of 30 shows "70", and 45 shows "55".
            assertEquals(String.valueOf(100 - stress), shown);
            Watch.syncHistory();
            // A new stress item binds the card after each sync; pumping lets its data arrive
            // before the text is read.
            new TodayStressItem(new HealthVisibleBean.DataBean()).showItemData(new BaseViewHolder(card));
            Watch.pump(500);
            assertEquals(shown, ((TextView) card.findViewById(R.id.tv_value)).getText().toString());
        }
    }

    @Test
    public void stressResultIsShownInvertedWithItsBandAndTheWatchIsStopped() throws InterruptedException {
        MeasurementActivity a = open(3);
        Watch.pump(8000);
        // "70" is the inverted value of a watch reading of 30.
        assertEquals("70", text(a, R.id.tv_result));
        assertEquals(a.getString(R.string.stress_range_moderate_stress), text(a, R.id.tv_result_desc));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_result).getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_STRESS));
    }

    @Test
    public void noContactShowsTheFailurePageAndRemeasureReachesTheResult() throws InterruptedException {
        calibrated();
        watch.setWorn(false);
        MeasurementActivity a = open(6);
        // After 21 s with the watch unworn, the measuring frame is hidden and the failure layout
        // is shown.
        Watch.pump(21000);
        assertEquals(View.GONE, a.mBinding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_failure).getVisibility());
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_BP));

        watch.setWorn(true);
        a.findViewById(R.id.btn_remeasure).performClick();
        Watch.pump(13000);
        assertEquals(View.VISIBLE, a.mBinding.frameLayout.getVisibility());
        // Remeasuring while worn shows 118 over 76, not the 120 over 80 reference that calibrated
        // stored.
        assertEquals(a.getString(R.string.measurement_blood_pressure_result, 118, 76), text(a, R.id.tv_result));
    }

    @Test
    public void temperatureShowsLiveValuesUntilTheLinkDropsThenTheDisconnectedPage() throws InterruptedException {
        MeasurementActivity a = open(10);
        Watch.pump(3000);
        // Three seconds in, the live temperature reads 36.5℃.
        assertEquals("36.5℃", text(a, R.id.tv_measuring));
        // Turning off reconnect keeps the link down after the disconnect, so the disconnected
        // layout stays.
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
        // This measurement starts worn and loses contact partway through.
        a = open(1);
        Watch.pump(5000);
        watch.setWorn(false);
        Watch.pump(2000);
        Thread.sleep(5000); // contact counts as lost 5 s (wall clock) after the first "no contact"
        Watch.pump(2000);
        assertEquals(View.GONE, a.mBinding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_failure).getVisibility());
        // Losing contact also writes a stop for the heart measurement.
        assertTrue(Watch.wrote(WatchDevice.MEASURE_STOP, WatchDevice.M_HEART));
    }

    @Test
    public void measuredEcgAndSpo2ComeWithTheNextSyncWhereTheirScreensReadThem() throws InterruptedException {
        watch.clearHistory();
        // Taken before the ECG starts, so the synced record's start must not be earlier.
        long start = System.currentTimeMillis() / 1000;
        MeasurementActivity a = open(7);
        // The ECG needs about 40 s of pumped time to reach its result group.
        Watch.pump(40000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.group_result).getVisibility());
        screen.pause().stop().destroy();
        a = open(4);
        Watch.pump(64000);
        assertEquals("97%", text(a, R.id.tv_result));

        Watch.syncHistory();
        HealthVisibleBean.DataBean cards = new HealthVisibleBean.DataBean();
        // The ECG card is switched on in the visible cards, so it must count itself necessary.
        cards.setEcg(1);
        TodayEcgItem card = new TodayEcgItem(cards);
        assertTrue(card.isNecessary());
        assertEquals(1, card.getEcgData().getCount());
        TB_ecg_data ecg = DataSupport.findFirst(TB_ecg_data.class);
        assertTrue(ecg.getStartTime() >= start);
        // More than 106 lines means the measured recording was written to the file found by uid,
        // watch name and start second.
        assertTrue(FileIOUtils.readFile2List(EcgRouteProvider.recordingFile(ecg.getUid(), watch.getName(), ecg.getStartTime())).size() > 106);
        // The SpO2 record keeps the measured 97 as raw data "[97]".
        assertEquals("[97]", DataSupport.findFirst(TB_spo2_data.class).getRawData());
    }

    @Test
    public void aMeasuredHeartRateComesWithTheNextSyncIntoTheDaysHeartRates() throws InterruptedException {
        watch.disconnect();
        // The model and protocol are changed while disconnected, and take effect on the next
        // connect.
        watch.setModel("Lite SE-3B10", "LITESE", WatchDevice.PROTOCOL_PROTOBUF); // plain health records
        watch.clearHistory();
        watch.connect();
        // Pumping lets the new connection settle before measuring.
        Watch.pump(500);
        MeasurementActivity a = open(1);
        Watch.pump(62000);
        screen.pause().stop().destroy();
        screen = null;

        Watch.syncHistory();
        // The query is filled with the user id, the watch's name as source, and today's date;
        // getHeartByTimeV2 fills detail_data.
        HeartShowData day = new HeartShowData();
        day.uid = UserConfig.getInstance().getNewUID();
        day.data_from = watch.getName();
        day.setDateUtil(new DateUtil());
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(day);
        assertFalse(day.detail_data.isEmpty());
        int last = day.detail_data.get(day.detail_data.size() - 1);
        // The last rate must lie between 70 and 74 inclusive; the whole list is the failure
        // message.
        assertTrue(String.valueOf(day.detail_data), last >= 70 && last <= 74);
        // the heart card's screen shows it on today's page
        HeartActivity heart = Robolectric.buildActivity(HeartActivity.class).setup().get();
        Watch.pump(500);
        // The heart page's average field shows that same last rate.
        assertEquals(String.valueOf(last), text(heart, R.id.tv_avg_value));
    }
}
