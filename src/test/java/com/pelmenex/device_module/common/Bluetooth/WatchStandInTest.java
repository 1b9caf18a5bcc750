/*
 * Robolectric tests that connect the WatchDevice singleton to the app's BluetoothOperation and
 * CommandOperation classes and check what comes out. The checked outputs are EventBus events
 * gathered by Events, rows found through LitePal's DataSupport, BluetoothCallbackReceiver
 * callbacks and EPO progress listeners. setUp runs before each test: it registers the event
 * collector and reconnects the watch as a protobuf band. Time is moved forward with pump, which
 * mixes short real sleeps for background threads with steps of the main looper. The tests that
 * change protocol put the protobuf model back at the end.
 */
package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelmenex.data_link.encryption.TB_encryption;
import com.pelmenex.data_link.eventbus.ApgsFinishEvent;
import com.pelmenex.data_link.eventbus.ContactEvent;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.data_link.eventbus.realtime.RealTimeHREvent;
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent;
import com.pelmenex.data_link.eventbus.realtime.RealtimeSPO2Event;
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.utils.ContextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import androidx.lifecycle.ViewModelProvider;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import coms.mediatek.ctrl.epo.EpoDownloadChangeListener;
import coms.mediatek.ctrl.epo.EpoDownloadController;
import standin.watch.WatchDevice;

/**
 * Drives the watch stand-in through the app's own Bluetooth classes: the link comes up, a
 * measurement streams live events, a history sync stores its rows, an SOS reaches the callback
 * receivers and a file transfer reports progress to done.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchStandInTest {

    /**
     * EventBus subscriber that keeps every event of its five subscribed types in arrival order,
     * for tests to filter with of. EventBus calls subscribers on the posting thread by default, so
     * add can run on a background thread.
     */
    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void on(ContactEvent e) {
            received.add(e);
        }

        @Subscribe
        public void on(RealTimeHREvent e) {
            received.add(e);
        }

        @Subscribe
        public void on(RealtimeSPO2Event e) {
            received.add(e);
        }

        @Subscribe
        public void on(RealtimeMeasurementStateEvent e) {
            received.add(e);
        }

        @Subscribe
        public void on(SyncDataEvent e) {
            received.add(e);
        }

        <T> List<T> of(Class<T> type) {
            List<T> list = new ArrayList<>();
            // Walks a snapshot of received, so a post arriving during the loop does not change the
            // list being iterated.
            for (Object o : new ArrayList<>(received)) {
                // isInstance also matches subclasses, and the filtered list keeps the arrival
                // order.
                if (type.isInstance(o)) list.add(type.cast(o));
            }
            return list;
        }
    }

    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty
     * collector.
     */
    private final Events events = new Events();

    /** Lets real background threads (write queue, IO coroutines) run, and the main clock move. */
    private static void pump(long millis) throws InterruptedException {
        // Robolectric's main looper is paused by default, so nothing posted to it runs until this
        // method runs it.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int tasks = 0;
        // Moves the main clock in 10 ms steps. For example, pump(500) makes 50 steps and sleeps 2
        // ms on the steps at 0, 100, 200, 300 and 400, five sleeps in all, giving real threads
        // time to post results.
        for (long t = 0; t < millis; t += 10) {
            if (t % 100 == 0) Thread.sleep(2);
            // Drains every task that is already due before the clock moves, including tasks posted
            // by earlier tasks.
            while (!looper.isIdle()) {
                // The 20000 cap applies to the whole call, so a handler that keeps reposting
                // itself stops the loop with an error naming the next queued message.
                if (++tasks > 20000) throw new IllegalStateException("runaway main looper: " + nextMessage());
                looper.runOneTask();
            }
            // idleFor advances the main clock by 10 ms and runs the tasks that become due.
            looper.idleFor(Duration.ofMillis(10));
        }
        // A final real sleep and idle pick up results that background threads posted near the end
        // of the window.
        Thread.sleep(20);
        looper.idle();
    }

    /**
     * Reads the head of the main MessageQueue through its private mMessages field to describe it
     * in the runaway error. A reflection failure is returned as text, so building the message does
     * not raise.
     */
    private static String nextMessage() {
        try {
            java.lang.reflect.Field f = android.os.MessageQueue.class.getDeclaredField("mMessages");
            f.setAccessible(true);
            android.os.Message m = (android.os.Message) f.get(Looper.getMainLooper().getQueue());
            return m == null ? "none" : m.getTarget() + " " + m.getCallback() + " what=" + m.what;
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Before
    public void setUp() throws InterruptedException {
        // Sets the application context held statically by ContextUtil before any watch call in
        // setUp.
        ContextUtil.app = RuntimeEnvironment.getApplication();
        // Registering before connect means events posted while the link comes up are recorded too.
        EventBus.getDefault().register(events);
        BluetoothOperation.setNeedReconnect(true);
        // Disconnecting first gives each test a new connection, even if an earlier test left the
        // watch connected.
        WatchDevice.getInstance().disconnect();
        WatchDevice.getInstance().setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        WatchDevice.getInstance().setWorn(true);
        WatchDevice.getInstance().connect();
        // The link must be up as soon as connect returns; the pump then lets the work posted by
        // the connection run before the test starts.
        assertTrue(BluetoothOperation.isConnected());
        pump(500);
    }

    @After
    public void tearDown() {
        // Unregisters this test's collector from the shared default EventBus, so it stops
        // receiving events after the test.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void theLinkComesUpAndKnowsTheWatch() {
        assertEquals("Health Band-7C21", BluetoothDeviceInfoProvider.INSTANCE.getCurrentDeviceName());
        assertTrue(BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand());
        assertTrue(BluetoothOperation.isProtoBuf());
        assertEquals(80, BluetoothOperation.getBattery());
        assertEquals("C4:7C:8D:6A:7C:21", BluetoothOperation.getDeviceInfo().getBleAddr());
    }

    @Test
    public void settingWritesAreKeptByTheWatch() throws InterruptedException {
        // The writes are not yet at the watch when these calls return; the pump lets them go out
        // before the stored settings are read back.
        CommandOperation.setTarget(8000, 500);
        CommandOperation.setStepLevel(3);
        pump(300);
        byte[] target = WatchDevice.getInstance().getSetting(4);
        // The first four bytes of the stored setting, read by WatchDevice.Bytes.u32, must equal
        // the first argument given to setTarget.
        assertEquals(8000, WatchDevice.Bytes.u32(target, 0));
        assertEquals(3, WatchDevice.getInstance().getSetting(9)[0]);
    }

    @Test
    public void heartRateGivesContactThenValues() throws InterruptedException {
        CommandOperation.getMeasurementState();
        pump(300);
        // Before any measurement is started, the state query must report measurement off.
        assertFalse(events.of(RealtimeMeasurementStateEvent.class).get(0).getOn());
        CommandOperation.measureHeartRate();
        pump(3000);
        // A 3 s pump must be enough for a contact event and at least one heart rate value above
        // zero to arrive.
        assertTrue(events.of(ContactEvent.class).get(0).isContact());
        assertTrue(events.of(RealTimeHREvent.class).get(0).getHr() > 0);
        CommandOperation.stopMeasurement();
        pump(300);
        // Counted after a short pump, so events already under way at stop are included; no new
        // heart rate event may arrive in the following 3 s.
        int count = events.of(RealTimeHREvent.class).size();
        pump(3000);
        assertEquals(count, events.of(RealTimeHREvent.class).size());
    }

    @Test
    public void spo2ReachesFullProgress() throws InterruptedException {
        CommandOperation.measureSpo2();
        pump(12000);
        // Only the last SpO2 event is checked; earlier ones may carry any status or progress.
        List<RealtimeSPO2Event> list = events.of(RealtimeSPO2Event.class);
        RealtimeSPO2Event last = list.get(list.size() - 1);
        assertEquals(1, last.getStatus());
        assertEquals(97, last.getSpo2());
        assertEquals(100, last.getProgress());
        // The measurement is stopped at the end of the test.
        CommandOperation.stopSpo2Measurement();
    }

    @Test
    public void historySyncStoresIndexRowsAndEncryptedRecords() throws InterruptedException {
        CommandOperation.syncDeviceData();
        // The sync flag is already set before any pump, so syncDeviceData sets it directly.
        assertTrue(CommandOperation.isSync());
        // Pumps in 1 s steps for up to 40 s, leaving the loop as soon as the flag clears, so a
        // quick sync does not wait the whole time.
        for (int i = 0; i < 40 && CommandOperation.isSync(); i++) pump(1000);
        assertFalse(CommandOperation.isSync());
        List<SyncDataEvent> sync = events.of(SyncDataEvent.class);
        assertTrue(sync.get(sync.size() - 1).isStop());
        // The index rows are checked as soon as the sync ends, but the encrypted records only
        // after another second of pumping.
        assertTrue(DataSupport.where("indexType=?", "9").find(ProtoBuf_index_80.class).size() > 0);
        pump(1000);
        assertTrue(DataSupport.where("type=?", "9").find(TB_encryption.class).size() > 0);
        // Rows are matched on data_from, which must hold the device name given to setModel in
        // setUp.
        assertEquals(30, DataSupport.where("data_from=?", "Health Band-7C21").find(TB_spo2_data.class).size());
        assertEquals(30, DataSupport.where("data_from=?", "Health Band-7C21").find(TB_rri_data.class).size());
    }

    @Test
    public void sosAndLowBatteryReachTheCallbackReceivers() throws InterruptedException {
        final List<GuardianSosAlarmInfo> alarms = new ArrayList<>();
        // A one-element array lets the anonymous receiver hand the level back, since captured
        // locals must be effectively final.
        final int[] battery = {0};
        BluetoothCallbackReceiver receiver = new BluetoothCallbackReceiver() {
            @Override
            public void onGuardianAlarm(Context context, GuardianSosAlarmInfo info) {
                alarms.add(info);
            }

            @Override
            public void onLowBattery(int level) {
                battery[0] = level;
            }
        };
        // Only this receiver listens here (the app's own receivers act on alarms themselves).
        List<BluetoothCallbackReceiver> others = new ArrayList<>(BluetoothOperation.getCallbackReceivers());
        // The app's receivers were copied first, so they can be put back after this test's
        // receiver is removed.
        BluetoothOperation.getCallbackReceivers().clear();
        BluetoothOperation.addCallbackReceiver(receiver);
        WatchDevice.getInstance().pressSos();
        WatchDevice.getInstance().fall();
        WatchDevice.getInstance().lowBattery(9);
        pump(500);
        // Receivers are restored before the assertions, so a failing assertion does not leave the
        // list without the app's receivers.
        BluetoothOperation.removeCallbackReceiver(receiver);
        BluetoothOperation.getCallbackReceivers().addAll(others);
        // pressSos and fall each give one alarm, in the order they were triggered; the low battery
        // level goes to onLowBattery instead.
        assertEquals(2, alarms.size());
        assertEquals(1, alarms.get(0).getSosAlarm());
        assertTrue(alarms.get(1).isFallAlarm());
        assertEquals(9, battery[0]);
    }

    @Test
    public void mtkFileTransferReportsProgressToDone() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        // Reconnect is switched off only while the model is swapped, then switched on again after
        // the new link is up.
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        watch.setModel("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        watch.connect();
        BluetoothOperation.setNeedReconnect(true);
        pump(500);
        assertTrue(BluetoothOperation.isMtk());
        final List<Float> progress = new ArrayList<>();
        EpoDownloadChangeListener listener = new EpoDownloadChangeListener() {
            @Override
            public void notifyProgressChanged(float percent) {
                progress.add(percent);
            }

            @Override
            public void notifyDownloadResult(int result) {
            }

            @Override
            public void notifyConnectionChanged(int state) {
            }
        };
        EpoDownloadController.addListener(listener);
        // The bytes are all zero; only the reported progress is checked, not what was sent.
        EpoDownloadController.getInstance().writeQRCodeBytes(new byte[512]);
        pump(11000);
        EpoDownloadController.removeListener(listener);
        // Progress is reported as a fraction, so the last report must be 1.0 within 0.001.
        assertEquals(1.0f, progress.get(progress.size() - 1), 0.001f);
        // The protobuf model is restored but not connected here; setUp connects it before the next
        // test.
        watch.disconnect();
        watch.setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
    }

    /**
     * Reconnects the WatchDevice singleton as another name, model and protocol, with reconnect
     * switched off during the swap, then pumps 500 ms so the app can finish setting up the new
     * link.
     */
    private static void switchWatch(String name, String model, int protocol) throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        watch.setModel(name, model, protocol);
        watch.connect();
        BluetoothOperation.setNeedReconnect(true);
        pump(500);
    }

    /**
     * Subscriber for the EPO finish event, registered only around the MTK sync.
     */
    public static class EpoEvents {
        final List<ApgsFinishEvent> finished = new ArrayList<>();

        @Subscribe
        public void on(ApgsFinishEvent e) {
            finished.add(e);
        }
    }

    @Test
    public void mtkSyncEndsWithTheEpoUpdate() throws InterruptedException {
        switchWatch("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        EpoEvents epo = new EpoEvents();
        EventBus.getDefault().register(epo);
        CommandOperation.syncDeviceData();
        assertTrue(CommandOperation.isSync());
        // Waits up to 20 s in 1 s steps, ending early once the sync flag clears.
        for (int i = 0; i < 20 && CommandOperation.isSync(); i++) pump(1000);
        EventBus.getDefault().unregister(epo);
        assertFalse(CommandOperation.isSync());
        List<SyncDataEvent> sync = events.of(SyncDataEvent.class);
        // The stop event is accepted as either the last or the second to last sync event.
        assertTrue(sync.get(sync.size() - 1).isStop() || sync.get(sync.size() - 2).isStop());
        // An MTK sync must end with exactly one EPO finish event, and its status must be true.
        assertEquals(1, epo.finished.size());
        assertTrue(epo.finished.get(0).getStatus());
        switchWatch("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
    }

    @Test
    public void zgAndZeronerPacketsGoThroughTheirParsers() throws InterruptedException {
        final List<String> parsed = new ArrayList<>();
        // A one-element array lets the receiver count init callbacks across both protocol
        // switches.
        final int[] inits = {0};
        BluetoothCallbackReceiver receiver = new BluetoothCallbackReceiver() {
            @Override
            public void onParsedData(int dataType, String content) {
                parsed.add(dataType + " " + content);
            }

            @Override
            public void onBluetoothInit() {
                inits[0]++;
            }
        };
        // Added before the switches, so init calls and parsed data from both watches are caught;
        // the app's own receivers stay registered alongside it.
        BluetoothOperation.addCallbackReceiver(receiver);
        switchWatch("ZG-5B01", "ZG01", WatchDevice.PROTOCOL_ZG);
        pump(500);
        switchWatch("ZN-6C02", "ZN01", WatchDevice.PROTOCOL_ZERONER);
        pump(500);
        BluetoothOperation.removeCallbackReceiver(receiver);
        switchWatch("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        // One init is counted for each of the two switches made while the receiver listened; the
        // switch back comes after the receiver is removed, so it is not counted.
        assertEquals(2, inits[0]);
        assertTrue(parsed.toString(), parsed.get(0).startsWith("129 "));     // 0x81 connection mode
        assertTrue(parsed.toString(), parsed.get(1).contains("\"firmwareVersion\":\"1.0.8\""));
        // The third parsed entry has type 0 and holds the model name of the zeroner watch.
        assertTrue(parsed.toString(), parsed.get(2).startsWith("0 ") && parsed.get(2).contains("ZN01"));
    }

    @Test
    public void heartRateScreenReachesItsResult() throws InterruptedException {
        // DEFAULT_A selects the measurement the screen runs; this test uses 1 for heart rate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasurementActivity.class)
                .putExtra("DEFAULT_A", 1);
        ActivityController<MeasurementActivity> screen = Robolectric.buildActivity(MeasurementActivity.class, intent).setup();
        // 63 s lets the timed measurement run out. At 10 ms steps that is 6300 looper steps with
        // 630 short real sleeps.
        pump(63000);
        // The view model comes from the activity's own ViewModelStore, so the provider returns the
        // instance the screen already created rather than a new one.
        MeasurementViewModel vm = new ViewModelProvider(screen.get().getViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel.class);
        assertTrue(vm.isFinish().getValue());
        assertTrue(vm.getMeasurementValue().getValue()[0] >= 70);
        screen.pause().stop().destroy();
    }

    @Test
    public void everyMeasurementScreenReachesAResult() throws InterruptedException {
        // 2 fatigue, 3 stress, 4 SpO2, 5 breath rate, 6 blood pressure (on a calibrated watch), 7 ECG, 8 APG, 9 BIA
        RuntimeEnvironment.getApplication().getSharedPreferences("bloodhistory", Context.MODE_PRIVATE).edit()
                .putInt("Onesbp_lb", 120).putInt("Onedbp_lb", 80).commit();
        // commit() stores the values synchronously, so they are already saved when
        // setLocalBloodSetting is called.
        CommandOperation.setLocalBloodSetting();
        // Each type from 2 to 9 gets its own activity within this one test, and every one must
        // finish with a value above zero.
        for (int type = 2; type <= 9; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasurementActivity.class)
                    .putExtra("DEFAULT_A", type);
            ActivityController<MeasurementActivity> screen = Robolectric.buildActivity(MeasurementActivity.class, intent).setup();
            pump(63000);
            MeasurementViewModel vm = new ViewModelProvider(screen.get().getViewModelStore(),
                    new ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel.class);
            assertTrue("type " + type, vm.isFinish().getValue());
            assertTrue("type " + type, vm.getMeasurementValue().getValue()[0] > 0);
            // Each screen is torn down and given one more second, so work left by it runs before
            // the next type opens.
            screen.pause().stop().destroy();
            pump(1000);
        }
    }
}
