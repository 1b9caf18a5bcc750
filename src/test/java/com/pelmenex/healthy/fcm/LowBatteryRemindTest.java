package com.pelmenex.healthy.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.sport_module.view.LowBatteryRemindDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.watch.WatchDevice;

/** J06: the watch's low-battery message shows the reminder once, and only for a VYVO band. */
@RunWith(RobolectricTestRunner.class)
public class LowBatteryRemindTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    @After
    public void tidy() throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // the reminder's five-minute pause is kept in the one FcmDialogMaker; later tests start afresh
        java.lang.reflect.Field last = FcmDialogMaker.class.getDeclaredField("mLowBatteryCloseTime");
        last.setAccessible(true);
        last.setLong(FcmDialogMaker.Companion.getInstance(), 0L);
        java.lang.reflect.Field showing = FcmDialogMaker.class.getDeclaredField("isLowBatteryShowing");
        showing.setAccessible(true);
        showing.setBoolean(FcmDialogMaker.Companion.getInstance(), false);
        AppManger.getAppManager().finishAllActivity();
    }

    private static void connect(String name, String model, int protocol) throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        watch.setModel(name, model, protocol);
        watch.connect();
        BluetoothOperation.setNeedReconnect(true);
        pump();
    }

    private static void pump() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static long reminders() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LowBatteryRemindDialog).count();
    }

    @Test
    public void lowBatteryOfAVyvoBandRemindsOnceInFiveMinutes() throws InterruptedException {
        // Each test's Application adds its own watch receiver to the static list; only this
        // test's (the last of each class) stays.
        List<BluetoothCallbackReceiver> receivers = BluetoothOperation.getCallbackReceivers();
        Set<Class<?>> seen = new HashSet<>();
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (!seen.add(receivers.get(i).getClass())) receivers.remove(i);
        }
        ContextUtil.app = RuntimeEnvironment.getApplication();
        // any screen of the app on top (the main screen's Sport page loads in the background)
        Robolectric.buildActivity(com.pelmenex.my_module.login.activity.WelcomeActivity.class).setup();

        connect("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        WatchDevice.getInstance().lowBattery(9);
        pump();
        assertEquals(0, reminders());

        connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        WatchDevice.getInstance().lowBattery(9);
        pump();
        assertEquals(1, reminders());
        WatchDevice.getInstance().lowBattery(8);
        pump();
        assertEquals(1, reminders());
    }
}
