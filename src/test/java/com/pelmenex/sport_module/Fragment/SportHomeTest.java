package com.pelmenex.sport_module.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.sql.TB_BP_data;
import com.pelmenex.device_module.common.sql.TB_heart_hours;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.healthy.fcm.AlarmReceiver;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.Fragment.data.SportDataFragment;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.TodayAfItem;
import com.pelmenex.sport_module.pojo.data.TodayBloodItem;
import com.pelmenex.sport_module.pojo.data.TodayHeartItem;
import com.pelmenex.sport_module.pojo.data.TodayMoodItem;
import com.pelmenex.sport_module.pojo.data.TodayStressItem;
import com.pelmenex.sport_module.pojo.data.homeitem.TodayAqiItem;
import com.pelmenex.sport_module.pojo.data.homeitem.TodayBiaItem;
import com.pelmenex.sport_module.service.DataNetService;
import com.pelmenex.sport_module.service.IntentSendUtils;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.NoSubscriptionActivity;
import com.pelmenex.sport_module.ui.blood.BloodInfoActivity;
import com.pelmenex.sport_module.view.MeasurementRemindDialog;
import com.pelmenex.sport_module.view.swipetoloadlayout.SwipeToLoadLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J27: the Sport tab as MainActivity opens it: its cards on screen from the stored rows, the reminder
 * tip and dialog, the settings sent to the watch on open, the heart rates of the band's history
 * synced by a pull and by the sync reminder, the night a pull synced uploaded after it, the
 * server's card list, and a card opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SportHomeTest {

    private static final long UID = 7271;
    private static final String WATCH = "Health Band-7C21";

    @BeforeClass
    public static void startBackend() {
        // before the REST client reads its base URL; left running for the other classes of the run
        BackendStandIn.start();
    }

    @Before
    public void signedInWithABloodReadingToday() {
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", UID);
        UserConfig.getInstance().setDevice(WATCH);
        TB_BP_data bp = new TB_BP_data();
        bp.setUid(UID);
        bp.setDataFrom(WATCH);
        bp.setSbp(131);
        bp.setDbp(84);
        bp.setBpTime(Math.max(System.currentTimeMillis() / 1000 - 60, todayStartSeconds() + 1));
        bp.save();
    }

    private ActivityController<MainActivity> screen;

    private MainActivity open() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        return screen.get();
    }

    /** Closes the main screen, drops the watch and lets the card list work end before the next test's app starts. */
    @After
    public void closeMainScreen() throws InterruptedException {
        if (screen != null) screen.pause().stop().destroy();
        BluetoothOperation.setNeedReconnect(false);
        WatchDevice.getInstance().disconnect();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static long todayStartSeconds() {
        return new com.pelmenex.lib_common.date.DateUtil().getZeroTime();
    }

    /** Runs the main looper (without moving its clock) while other threads work, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static RecyclerView cards(MainActivity main) {
        Fragment sport = main.getSupportFragmentManager().findFragmentByTag("SPORT");
        for (Fragment f : sport.getChildFragmentManager().getFragments()) {
            if (f instanceof SportDataFragment) return f.requireView().findViewById(R.id.sport_module_swipe_target);
        }
        throw new AssertionError("no data page in the Sport tab");
    }

    private static int positionOf(HealthAdapter adapter, Class<?> card) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (card.isInstance(adapter.getData().get(i))) return i;
        }
        return -1;
    }

    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Moves the main clock until the watch's sync and the refresh header are done. */
    private static void synced(SwipeToLoadLayout refresh) throws InterruptedException {
        for (int i = 0; i < 300 && (i < 5 || CommandOperation.isSync() || refresh.isRefreshing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** A finger drags the card list down from its top and lets go. */
    private static void pull(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 500; y += 10) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void sportTabShowsTodaysCardsSyncsTheWatchAndOpensACardsScreen() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        watch.setModel(WATCH, "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        watch.connect();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        assertTrue(BluetoothOperation.isConnected());

        MainActivity main = open();
        RecyclerView list = cards(main);
        HealthAdapter adapter = (HealthAdapter) list.getAdapter();
        await(() -> positionOf(adapter, TodayBloodItem.class) >= 0);

        // the phone's settings the watch needs are off: the tip line asks for the first of them
        TextView tip = main.findViewById(R.id.error_tip_tv);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getText().toString(), java.util.Arrays.asList(main.getString(R.string.sport_module_message_toast),
                main.getString(R.string.sport_module_no_notification_monitor_access),
                main.getString(R.string.sport_module_message_service_not_run)).contains(tip.getText().toString()));

        // on open the watch got the user's settings (the default step goal), and the band's first
        // settings ask the wearer to measure
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        assertEquals(10000, WatchDevice.Bytes.u32(watch.getSetting(4), 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MeasurementRemindDialog);

        // the card list is on screen below its refresh header, its first card laid out
        assertTrue(list.getHeight() > 0);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
        // a watch with those sensors also gets the stress, BIA, mood and air-quality cards
        for (Class<?> sensor : new Class<?>[]{TodayStressItem.class, TodayBiaItem.class, TodayMoodItem.class, TodayAqiItem.class}) {
            assertTrue(sensor.getSimpleName(), positionOf(adapter, sensor) >= 0);
        }
        assertTrue(positionOf(adapter, TodayHeartItem.class) >= 0);
        View card = shown(list, positionOf(adapter, TodayBloodItem.class));
        assertEquals("131/84", ((TextView) card.findViewById(R.id.tv_value)).getText().toString());

        card.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BloodInfoActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("declared in the manifest", main.getPackageManager().resolveActivity(next, 0));
    }

    @Test
    public void aPullAndTheSyncReminderSyncTheBandsHistoryIntoTheHeartCardAndThePassKeepsIt() throws InterruptedException {
        // the band keeps its health records encrypted (0x09) only
        WatchDevice watch = Watch.connect();
        watch.clearHistory();
        MainActivity main = open();
        SwipeToLoadLayout refresh = main.findViewById(R.id.refresh_layout);
        RecyclerView list = cards(main);
        HealthAdapter adapter = (HealthAdapter) list.getAdapter();
        synced(refresh);
        int midnight = (int) todayStartSeconds() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;

        // today's first half hour, a heart rate a minute; a pull fetches it
        watch.addHistory(0x09, 1, 31, midnight);
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        synced(refresh);
        await(() -> !((TodayHeartItem) adapter.getData().get(positionOf(adapter, TodayHeartItem.class))).getDatas().isEmpty());
        // the average of the last ten minutes (81..89 and 60) at the start of those minutes
        View heart = shown(list, positionOf(adapter, TodayHeartItem.class));
        assertEquals("82", ((TextView) heart.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("00:20", ((TextView) heart.findViewById(R.id.tv_time)).getText().toString());

        // the second half hour comes with the hourly sync reminder while the app is open
        watch.addHistory(0x09, 31, 61, midnight + 1800);
        main.sendBroadcast(new Intent(AlarmReceiver.SYNC_DATA).setPackage(main.getPackageName()));
        // (a quick watch may end the sync within this one pass of the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        synced(refresh);
        await(() -> "00:50".contentEquals(((TextView) shown(list, positionOf(adapter, TodayHeartItem.class))
                .findViewById(R.id.tv_time)).getText()));
        assertEquals("00:50", ((TextView) shown(list, positionOf(adapter, TodayHeartItem.class))
                .findViewById(R.id.tv_time)).getText().toString());

        // the upload pass after it (as UploadWorker runs it) sends the day and downloads it again
        ServiceController<DataNetService> service = Robolectric.buildService(DataNetService.class).create();
        IntentSendUtils.sendUploadAll(main);
        IntentSendUtils.sendDownloadAll(main);
        await(() -> DataSupport.where("uid=? and upload=1", "" + UID).find(TB_heart_hours.class).size() == 1);
        service.destroy();
        screen.pause().resume();
        await(() -> "00:50".contentEquals(((TextView) shown(list, positionOf(adapter, TodayHeartItem.class))
                .findViewById(R.id.tv_time)).getText()));
        View heartAfter = shown(list, positionOf(adapter, TodayHeartItem.class));
        assertEquals("00:50", ((TextView) heartAfter.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(1, BackendStandIn.uploads(UID, "heart/hours").size());
    }

    @Test
    public void aNightSyncedByAPullIsUploadedAfterIt() throws InterruptedException {
        ServiceController<DataNetService> service = Robolectric.buildService(DataNetService.class).create();
        WatchDevice watch = Watch.connect();
        watch.clearHistory();
        watch.addSleep((int) todayStartSeconds() - 3600, 2, 2, 1, 3);
        MainActivity main = open();
        SwipeToLoadLayout refresh = main.findViewById(R.id.refresh_layout);
        pull(refresh);
        synced(refresh);
        await(() -> BackendStandIn.uploads(UID, "sleep").size() == 1);
        service.destroy();
        watch.clearHistory();
        assertEquals(1, BackendStandIn.uploads(UID, "sleep").size());
    }

    @Test
    public void aCardTheServerHidesLeavesThePage() throws InterruptedException {
        BackendStandIn.setCardVisible(UID, "bp", false);
        MainActivity main = open();
        HealthAdapter adapter = (HealthAdapter) cards(main).getAdapter();
        await(() -> positionOf(adapter, TodayHeartItem.class) >= 0 && positionOf(adapter, TodayBloodItem.class) < 0);
        assertEquals(-1, positionOf(adapter, TodayBloodItem.class));
        assertTrue(positionOf(adapter, TodayHeartItem.class) >= 0);
        BackendStandIn.setCardVisible(UID, "bp", true);
    }

    @Test
    public void theAfCardOpensTheSubscriptionNoticeOnlyForAnUnpaidUser() throws InterruptedException {
        TB_rri_data rri = new TB_rri_data();
        rri.setUid(UID);
        rri.save();
        MainActivity main = open();
        RecyclerView list = cards(main);
        HealthAdapter adapter = (HealthAdapter) list.getAdapter();
        await(() -> positionOf(adapter, TodayAfItem.class) >= 0);

        shown(list, positionOf(adapter, TodayAfItem.class)).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoSubscriptionActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(11, notice.getIntExtra("DEFAULT_A", 0));

        UserSubscriptionManager.INSTANCE.setSubscriptionState(UID, SubscriptionEnum.ACTIVE);
        UserSubscriptionManager.INSTANCE.setSubscriptionExpirationTime(UID, System.currentTimeMillis() / 1000 + 86400);
        shown(list, positionOf(adapter, TodayAfItem.class)).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
