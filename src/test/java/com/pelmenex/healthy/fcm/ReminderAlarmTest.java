/*
 * Checks that start-up has scheduled the measurement, subscription and sync alarms, and what two
 * of them do when fired. Before each test a VB01 watch is connected over the protobuf protocol and
 * the looper is pumped until BluetoothOperation reports a connection. A test fires an alarm by
 * broadcasting its action to this app's package. In the background, the sync alarm queues the
 * "UploadAndDownloadWork" unique work and fetches the watch's history into ProtoBuf_index_80 rows.
 * In the foreground, the measurement alarm shows MeasurementRemindDialog.
 */
package com.pelmenex.healthy.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.sport_module.view.MeasurementRemindDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.watch.WatchDevice;

/** J04: the app sets the reminder alarms; a fired alarm reminds, syncs the watch and queues the upload. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        // Starts the backend before the REST clients first read its address.
        standin.backend.BackendStandIn.start();
    }

    /**
     * One Application per test, shared by the setup, fire() and uploadWork().
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The ContextUtil fields and the connection state are static and outlive a test, so each test
     * sets them again before it reconnects the watch.
     */
    @Before
    public void watch() throws InterruptedException {
        AppManger.getAppManager().finishAllActivity();
        ContextUtil.app = app;
        ContextUtil.isFirmwareUp = false;
        BluetoothOperation.setNeedReconnect(true);
        WatchDevice.getInstance().disconnect();
        WatchDevice.getInstance().setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        WatchDevice.getInstance().connect();
        // The connection finishes through other threads and main-looper posts; 25 rounds of a 20
        // ms sleep and an idle() give it about half a second.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every later step needs a live link, so the setup fails here and not in a vaguer
        // assertion.
        assertTrue(BluetoothOperation.isConnected());
    }

    @After
    public void tidy() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        AppManger.getAppManager().finishAllActivity();
    }

    /**
     * Only this package's receivers get the action; idle() runs their onReceive before the caller
     * goes on.
     */
    private void fire(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns, in epoch seconds, the next time the clock reads hour:00:00. At 11:30, next(10) is
     * 10:00 tomorrow and next(15) is 15:00 today; at exactly 10:00:00, next(10) is also tomorrow
     * because of the >=. MILLISECOND is not cleared, so callers compare whole seconds.
     */
    private static long next(int hour) {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        if (now >= c.getTimeInMillis()) c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Blocks on the future for the WorkInfo list of the unique work name the app enqueues.
     */
    private List<WorkInfo> uploadWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("UploadAndDownloadWork").get();
    }

    @Test
    public void appSetsTheAlarmsAndTheSyncAlarmInTheBackgroundSyncsAndQueuesTheUpload() throws Exception {
        // Keys every scheduled alarm by the action of its PendingIntent, so a later alarm with the
        // same action replaces an earlier one in the map.
        Map<String, ShadowAlarmManager.ScheduledAlarm> alarms = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarms.put(shadowOf(a.operation).getSavedIntent().getAction(), a);
        }
        // Trigger times are cut to seconds to match next(), which leaves the current milliseconds
        // in place.
        assertEquals(next(10), alarms.get(AlarmReceiver.MEASUREMENT).getTriggerAtMs() / 1000);
        assertEquals(next(15), alarms.get(AlarmReceiver.SUBSCRIPTION).getTriggerAtMs() / 1000);
        // The sync alarm has no fixed hour here, so only a future trigger time is required.
        assertTrue(alarms.get(AlarmReceiver.SYNC_DATA).getTriggerAtMs() > System.currentTimeMillis());

        // the watch keeps ten health records of the last hour
        WatchDevice watch = WatchDevice.getInstance();
        // Clears the watch history first, so it holds only the record added below.
        watch.clearHistory();
        // The zone offset in seconds; the timestamp below is local time one hour ago, e.g. with a
        // +3600 offset it is the current UTC seconds value.
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        // Type 0x09 and bounds 1 and 11 are the same values fetched() looks for as "9", "1" and
        // "11".
        watch.addHistory(0x09, 1, 11, (int) (System.currentTimeMillis() / 1000) - 3600 + zone);
        // Forces the background branch of the alarm receiver, since no activity is open after the
        // setup.
        ContextUtil.isBackground = true;
        fire(AlarmReceiver.SYNC_DATA);
        // Checked straight after the broadcast: the upload is queued before the watch sync
        // completes.
        assertEquals(WorkInfo.State.ENQUEUED, uploadWork().get(0).getState());
        // the background sync fetched them: their range stands finished, and the sync has ended
        for (int i = 0; i < 2000 && (CommandOperation.isSync() || !fetched()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue(fetched());
        // Clears the history again, since the watch instance is shared with the next test.
        watch.clearHistory();
    }

    /**
     * True once a ProtoBuf_index_80 row exists for index type 9, indices 1 to 11, with isFinish
     * set to 1.
     */
    private static boolean fetched() {
        return DataSupport.isExist(ProtoBuf_index_80.class, "indexType=? and start_idx=? and end_idx=? and isFinish=1", "9", "1", "11");
    }

    @Test
    public void inTheForegroundTheMeasurementAlarmShowsItsDialog() throws Exception {
        // any screen of the app on top (the main screen's Sport page loads in the background)
        Robolectric.buildActivity(com.pelmenex.my_module.login.activity.WelcomeActivity.class).setup();
        // isBackground is static and set to true by the other test; this confirms it reads
        // foreground once a screen is up.
        assertFalse(ContextUtil.isBackground);
        fire(AlarmReceiver.MEASUREMENT);
        // The receiver runs synchronously inside fire(), so the dialog is already among the shown
        // dialogs.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MeasurementRemindDialog));
    }
}
