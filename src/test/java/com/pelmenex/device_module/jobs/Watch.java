package com.pelmenex.device_module.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.watch.WatchDevice;

/** Test support: binds the watch stand-in as the app does, runs the clocks, finds views by text. */
final class Watch {

    static WatchDevice connect(String name, String model, int protocol) throws InterruptedException {
        app();
        // Each test has a new Application: forget the call and SMS listeners the last one held.
        Object phone = com.pelmenex.device_module.device_message_push.PhoneStateReceiver.Companion.getInstance();
        for (String field : new String[]{"mCallReceiver", "mSmsReceiver"}) {
            try {
                java.lang.reflect.Field f = phone.getClass().getDeclaredField(field);
                f.setAccessible(true);
                f.set(phone, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        watch.setModel(name, model, protocol);
        BluetoothOperation.bind(watch.getMac());
        pump(500);
        watch.getWritten().clear();
        return watch;
    }

    /** The stand-in watch advertises: the running scan hears it through Robolectric's Bluetooth shadows. */
    static void advertise() {
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(watch.getMac());
        shadowOf(device).setName(watch.getName());
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
        }
    }

    /** What HealthyApplication.onCreate sets up (the manifest does not name it yet). */
    static void app() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        ContextUtil.app = RuntimeEnvironment.getApplication();
    }

    /** Lets background threads run and the main clock move by millis. */
    static void pump(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(3);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps until the condition holds, or at most maxMillis of looper time. */
    static void pumpUntil(java.util.function.BooleanSupplier condition, long maxMillis) throws InterruptedException {
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 500) pump(500);
    }

    /** Codes (second byte) of the frames the phone wrote to the watch. */
    static java.util.List<Integer> codesWritten() {
        java.util.List<Integer> codes = new java.util.ArrayList<>();
        for (byte[] f : WatchDevice.getInstance().getWritten()) codes.add(f[1] & 0xFF);
        return codes;
    }

    static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
