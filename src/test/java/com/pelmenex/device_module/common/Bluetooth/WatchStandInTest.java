package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pelmenex.data_link.encryption.TB_encryption;
import com.pelmenex.data_link.eventbus.ContactEvent;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.data_link.eventbus.realtime.RealTimeHREvent;
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent;
import com.pelmenex.data_link.eventbus.realtime.RealtimeSPO2Event;
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80;
import com.pelmenex.device_module.common.utils.ContextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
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
            for (Object o : new ArrayList<>(received)) {
                if (type.isInstance(o)) list.add(type.cast(o));
            }
            return list;
        }
    }

    private final Events events = new Events();

    /** Lets real background threads (write queue, IO coroutines) run, and the main clock move. */
    private static void pump(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int tasks = 0;
        for (long t = 0; t < millis; t += 10) {
            if (t % 100 == 0) Thread.sleep(2);
            while (!looper.isIdle()) {
                if (++tasks > 20000) throw new IllegalStateException("runaway main looper: " + nextMessage());
                looper.runOneTask();
            }
            looper.idleFor(Duration.ofMillis(10));
        }
        Thread.sleep(20);
        looper.idle();
    }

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
        ContextUtil.app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(events);
        BluetoothOperation.setNeedReconnect(true);
        WatchDevice.getInstance().disconnect();
        WatchDevice.getInstance().setModel("VYVO Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        WatchDevice.getInstance().setWorn(true);
        WatchDevice.getInstance().connect();
        assertTrue(BluetoothOperation.isConnected());
        pump(500);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void theLinkComesUpAndKnowsTheWatch() {
        assertEquals("VYVO Band-7C21", BluetoothDeviceInfoProvider.INSTANCE.getCurrentDeviceName());
        assertTrue(BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand());
        assertTrue(BluetoothOperation.isProtoBuf());
        assertEquals(80, BluetoothOperation.getBattery());
        assertEquals("C4:7C:8D:6A:7C:21", BluetoothOperation.getDeviceInfo().getBleAddr());
    }

    @Test
    public void heartRateGivesContactThenValues() throws InterruptedException {
        CommandOperation.getMeasurementState();
        pump(300);
        assertFalse(events.of(RealtimeMeasurementStateEvent.class).get(0).getOn());
        CommandOperation.measureHeartRate();
        pump(3000);
        assertTrue(events.of(ContactEvent.class).get(0).isContact());
        assertTrue(events.of(RealTimeHREvent.class).get(0).getHr() > 0);
        CommandOperation.stopMeasurement();
        pump(300);
        int count = events.of(RealTimeHREvent.class).size();
        pump(3000);
        assertEquals(count, events.of(RealTimeHREvent.class).size());
    }

    @Test
    public void spo2ReachesFullProgress() throws InterruptedException {
        CommandOperation.measureSpo2();
        pump(11000);
        List<RealtimeSPO2Event> list = events.of(RealtimeSPO2Event.class);
        RealtimeSPO2Event last = list.get(list.size() - 1);
        assertEquals(1, last.getStatus());
        assertEquals(97, last.getSpo2());
        assertEquals(100, last.getProgress());
        CommandOperation.stopSpo2Measurement();
    }

    @Test
    public void historySyncStoresIndexRowsAndEncryptedRecords() throws InterruptedException {
        CommandOperation.syncDeviceData();
        assertTrue(CommandOperation.isSync());
        for (int i = 0; i < 40 && CommandOperation.isSync(); i++) pump(1000);
        assertFalse(CommandOperation.isSync());
        List<SyncDataEvent> sync = events.of(SyncDataEvent.class);
        assertTrue(sync.get(sync.size() - 1).isStop());
        assertTrue(DataSupport.where("indexType=?", "9").find(ProtoBuf_index_80.class).size() > 0);
        pump(1000);
        assertTrue(DataSupport.where("type=?", "9").find(TB_encryption.class).size() > 0);
    }

    @Test
    public void sosAndLowBatteryReachTheCallbackReceivers() throws InterruptedException {
        final List<GuardianSosAlarmInfo> alarms = new ArrayList<>();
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
        BluetoothOperation.addCallbackReceiver(receiver);
        WatchDevice.getInstance().pressSos();
        WatchDevice.getInstance().fall();
        WatchDevice.getInstance().lowBattery(9);
        pump(500);
        BluetoothOperation.removeCallbackReceiver(receiver);
        assertEquals(2, alarms.size());
        assertEquals(1, alarms.get(0).getSosAlarm());
        assertTrue(alarms.get(1).isFallAlarm());
        assertEquals(9, battery[0]);
    }

    @Test
    public void mtkFileTransferReportsProgressToDone() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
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
        EpoDownloadController.getInstance().writeQRCodeBytes(new byte[512]);
        pump(11000);
        EpoDownloadController.removeListener(listener);
        assertEquals(1.0f, progress.get(progress.size() - 1), 0.001f);
        watch.disconnect();
        watch.setModel("VYVO Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
    }
}
