/*
 * Drives three reminder cases the way the app raises them. MainActivity gets a measurement alarm,
 * then a subscription alarm whose backend answer changes between two firings, and StressActivity
 * shows its device picker. Each screen is opened through open, which keeps its controller so the
 * @After method can close them all. That method also turns off reconnecting and disconnects the
 * shared WatchDevice, so the next test starts with no watch. Alarms are fired by finding the one
 * AlarmManager holds for an intent action, and pump runs the main looper between steps.
 */
package com.pelmenex.sport_module.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.data_link.user_pre.TB_user_binding_history;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.healthy.fcm.AlarmReceiver;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.stress.activity.StressActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J45: the reminder dialogs over the main screen, raised the way the app raises them: the
 * measurement alarm the app set at start and the subscription alarm (the low-battery one is
 * LowBatteryRemindTest's); the device picker of a health screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderDialogsTest {

    /**
     * The Robolectric application, used for preferences, the alarm service and the latest popup
     * window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Holds the controller of each screen open has built in the current test. JUnit creates a new
     * instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreensAndDropWatch() {
        // Screens are closed first, and reconnecting is turned off before the watch is dropped.
        // The closing pump lets work posted by the disconnect run.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        BluetoothOperation.setNeedReconnect(false);
        WatchDevice.getInstance().disconnect();
        pump();
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void pump() {
        // Fifty rounds, each moving the main looper 10 ms ahead and sleeping 2 ms for other
        // threads, give 500 ms of looper time per call.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // An interrupted sleep is rethrown unchecked, so pump needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** Fires the pending alarm the app set for action, as the alarm manager would. */
    private void fireAlarm(String action) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The first alarm whose saved intent carries the action is fired and the looper pumped;
        // the search stops there, so at most one alarm fires per call.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                alarms.fireAlarm(alarm);
                pump();
                return;
            }
        }
        // Reached only when no scheduled alarm carries the action, for instance when the app set
        // none at start.
        throw new AssertionError("no alarm set for " + action);
    }

    private static void connectBand() {
        WatchDevice watch = WatchDevice.getInstance();
        // The model and protocol are set before connect, so the watch connects as that band.
        watch.setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        watch.connect();
        pump();
        // Fails here when the app side has not seen the connection after the pump.
        assertTrue(BluetoothOperation.isConnected());
    }

    @Test
    public void measurementReminderNeedsABandAndClosesByItsCancel() {
        open(MainActivity.class);
        // Dialogs shown while MainActivity started are cleared, so getLatestDialog reflects only
        // what the alarm raises.
        ShadowDialog.reset();

        // no band connected: the measurement alarm shows nothing
        fireAlarm(AlarmReceiver.MEASUREMENT);
        assertNull(ShadowDialog.getLatestDialog());

        connectBand();
        // The same alarm is fired again, now with a band connected.
        fireAlarm(AlarmReceiver.MEASUREMENT);
        Dialog measurement = ShadowDialog.getLatestDialog();
        assertTrue(measurement instanceof MeasurementRemindDialog);
        assertTrue(measurement.isShowing());
        measurement.findViewById(R.id.iv_cancel).performClick();
        assertFalse(measurement.isShowing());
    }

    @Test
    public void subscriptionAlarmStoresThePaidStateAndRemindsOfTheExpiryInItsLastWeek() {
        String email = "reminder@example.org";
        BackendStandIn.setSubscriptionActive(email, true);
        long uid = BackendStandIn.uidOf(email);
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        new PreferenceUtility(app).updateStringValueWithKey("global_email", email);
        open(MainActivity.class);
        ShadowDialog.reset();

        // a paid account far from its end: the state is kept, no reminder
        fireAlarm(AlarmReceiver.SUBSCRIPTION);
        // The state is polled for up to 100 pump calls, stopping once it reads ACTIVE.
        for (int i = 0; i < 100 && UserSubscriptionManager.INSTANCE.getSubscriptionState(uid) != SubscriptionEnum.ACTIVE; i++) {
            pump();
        }
        assertEquals(SubscriptionEnum.ACTIVE, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        assertNull(ShadowDialog.getLatestDialog());

        // three days before its end the server answers expiring and the reminder shows
        long expiry = System.currentTimeMillis() / 1000 + 3 * 86400;
        // expiry is in seconds: now divided by 1000 plus 3 times 86400, three days ahead.
        BackendStandIn.setSubscriptionExpiry(email, expiry);
        fireAlarm(AlarmReceiver.SUBSCRIPTION);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            pump();
        }
        assertEquals(SubscriptionEnum.EXPIRING, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView content = dialog.findViewById(R.id.tv_dialog_subscription_remind_content);
        // The dialog text must contain the expiry date formatted as year-month-day; the text
        // itself is the failure message.
        assertTrue(content.getText().toString(), content.getText().toString().contains(new DateUtil(expiry, true).getY_M_D()));
    }

    @Test
    public void devicePickerSwitchesTheStressScreenToAnotherBoundWatch() {
        new PreferenceUtility(app).updateLongValueWithKey("uid", 4501);
        UserConfig.getInstance().setDevice("Health Band-7C21");
        // Two bindings are saved with their display order, the first with an empty alias and the
        // second with one.
        String[][] bound = {{"Health Band-7C21", ""}, {"P1EM-0A11", "Night watch"}};
        for (int i = 0; i < bound.length; i++) {
            TB_user_binding_history h = new TB_user_binding_history();
            h.setUid(4501);
            h.setDevice_name(bound[i][0]);
            h.setDevice_alias(bound[i][1]);
            h.setDevice_order(i);
            h.save();
        }
        StressActivity screen = open(StressActivity.class);
        TextView device = screen.findViewById(R.id.tv_device_name);
        device.performClick();
        pump();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        assertTrue(picker instanceof DevicePopupWindow);
        assertTrue(picker.isShowing());
        LinearLayout rows = picker.getContentView().findViewById(R.id.devicePopLayout);
        assertEquals(2, rows.getChildCount());
        // The popup has one row per binding, in order, and row 1 shows the binding's alias rather
        // than its device name.
        assertEquals("Night watch", ((TextView) rows.getChildAt(1)).getText().toString());

        // the alias picked shows the watch it names
        rows.getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        // Picking the alias closes the picker, and the device field then shows the device name the
        // alias belongs to.
        assertEquals("P1EM-0A11", device.getText().toString());
    }
}
