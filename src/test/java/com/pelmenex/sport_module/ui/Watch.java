package com.pelmenex.sport_module.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.watch.WatchDevice;

/** Test helper: binds the watch stand-in as the app does and moves the main clock (with real threads let run). */
public final class Watch {

    private Watch() {
    }

    public static WatchDevice connect() throws InterruptedException {
        ContextUtil.app = RuntimeEnvironment.getApplication();
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothOperation.setNeedReconnect(true);
        watch.disconnect();
        watch.setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        watch.setWorn(true);
        BluetoothOperation.bind(watch.getMac());
        pump(500);
        return watch;
    }

    /** true when the phone wrote a command frame with this code whose first payload byte is kind. */
    public static boolean wrote(int code, int kind) {
        for (byte[] f : WatchDevice.getInstance().getWritten()) {
            if ((f[1] & 0xFF) == code && f.length > 4 && f[4] == kind) return true;
        }
        return false;
    }

    /** Syncs the watch's history twice: the first sync learns which tables the watch keeps. */
    public static void syncHistory() throws InterruptedException {
        for (int sync = 0; sync < 2; sync++) {
            CommandOperation.syncDeviceData();
            for (int i = 0; i < 40 && (i == 0 || CommandOperation.isSync()); i++) pump(1000);
        }
    }

    public static void pump(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < millis; t += 10) {
            if (t % 100 == 0) Thread.sleep(2);
            looper.idle();
            looper.idleFor(Duration.ofMillis(10));
        }
        Thread.sleep(20);
        looper.idle();
    }
}
