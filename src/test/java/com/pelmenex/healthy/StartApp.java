/*
 * Runs the app from end to end under Robolectric with native graphics. It starts BackendStandIn,
 * builds LoadingActivity and follows each started activity through next, which waits for a start
 * intent and builds the target from its class name. Sign-in types an email, polls the store until
 * a code for it appears, and enters that code. bindWatch then opens the Device tab, reports the
 * WatchDevice to every scan callback, taps the first found row and confirms the bind page. Each
 * screen's visible text is printed and, once it has a size, drawn to a PNG under target/screens.
 */
package com.pelmenex.healthy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmenex.my_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * The start command (README): boots the app from its launcher, LoadingActivity, under Robolectric
 * with the backend stand-in running, signs in with the code the stand-in "mailed", then on the
 * main screen's Device tab finds the watch stand-in by a scan and binds it; prints what each
 * screen shows and saves a screenshot of each in target/screens. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The verification code is looked up in the store by this same email.
     */
    private static final String EMAIL = "someone@example.com";

    @Test
    public void start() throws Exception {
        BackendStandIn.start();
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Activity login = next(loading, Duration.ofSeconds(2));
        ((EditText) login.findViewById(R.id.email_edt)).setText(EMAIL);
        login.findViewById(R.id.login_btn).performClick();
        Activity verification = next(login, Duration.ofSeconds(2));
        // The code is produced in the background; up to 50 idle rounds of about 100 ms each, about
        // 5 s, are allowed for it to appear.
        for (int i = 0; i < 50 && BackendStandIn.store().lastCodeFor(EMAIL) == null; i++) idle();
        idle();
        ((EditText) verification.findViewById(R.id.edt_email_code_input))
                .setText(BackendStandIn.store().lastCodeFor(EMAIL));
        // No button is tapped after typing the code; next waits up to 3 s for the verification
        // screen to start the one after it.
        show(next(verification, Duration.ofSeconds(3)));
        // bindWatch builds its own MainActivity rather than using the screen returned above.
        bindWatch();
    }

    /**
     * Then the main screen's Device tab with no watch bound: a scan finds the watch stand-in,
     * which advertises through Robolectric's Bluetooth shadows; tapping it binds it and opens the
     * bind-OK page, and the tab then shows the connected watch.
     */
    private void bindWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Scan and connect permissions are granted before the scan button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.pelmenex.healthy.R.id.button_device).performClick();
        idle();
        show(main, "DeviceTab");
        // The scan button should register callbacks on the shadow scanner; the loop below calls
        // every one of them.
        main.findViewById(com.pelmenex.device_module.R.id.bt_device_scan).performClick();
        WatchDevice watch = WatchDevice.getInstance();
        BluetoothDevice device = adapter.getRemoteDevice(watch.getMac());
        shadowOf(device).setName(watch.getName());
        // Each callback gets one result with the watch's address, name and RSSI -60, the same path
        // a real advertisement would take.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
        }
        idle();
        show(main, "DeviceTabScan");
        ((ViewGroup) main.findViewById(com.pelmenex.device_module.R.id.ll_device_found)).getChildAt(0).performClick();
        Activity bound = next(main, Duration.ofSeconds(1));
        // Ten idle rounds, about a second in all, let the connection settle before the page is
        // captured.
        for (int i = 0; i < 10; i++) idle();
        show(bound);
        bound.findViewById(com.pelmenex.sport_module.R.id.bt_ok).performClick();
        // Leaves the Device tab and returns to it before the final capture of the bound state.
        main.findViewById(com.pelmenex.healthy.R.id.button_sport).performClick();
        main.findViewById(com.pelmenex.healthy.R.id.button_device).performClick();
        idle();
        show(main, "DeviceTabBound");
    }

    /** Shows the screen `from`, then starts and returns the screen it opened. */
    private Activity next(Activity from, Duration wait) throws Exception {
        // Peeks without removing, in 100 ms steps, until a start is recorded or the wait runs out.
        for (long t = 0; t < wait.toMillis() && shadowOf(from).peekNextStartedActivity() == null; t += 100) {
            idle();
        }
        // The screen is captured before moving on, so its last state is recorded.
        show(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, the same activity is returned and the flow carries on with it.
        if (intent == null) return from;
        // The target is built from the captured intent, so its extras reach the new screen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() throws InterruptedException {
        // The real sleep lets background threads run; the looper then advances 100 ms of clock.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void show(Activity activity) throws Exception {
        show(activity, activity.getClass().getSimpleName());
    }

    private void show(Activity activity, String name) throws Exception {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("== " + name + ":" + text);
        View root = activity.getWindow().getDecorView();
        // A screen never laid out has width 0 and cannot back a bitmap, so only its text is
        // printed.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; a screenshot with the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private void collect(View view, StringBuilder text) {
        // Invisible and gone views are skipped along with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out; each other one adds its text in brackets, for example "
        // [Sign in]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
