/*
 * Robolectric tests of the Device tab of MainActivity against BackendStandIn and WatchDevice, with
 * waits done through Watch.pump and Watch.pumpUntil. Each test begins with reconnect switched off
 * and the watch disconnected, then opens the tab. next() turns the activity the tab started into a
 * built activity of the expected class. The scan test moves the scan button through Bluetooth off,
 * missing permission, an empty scan, a failed scan and a found watch, then binds, waits for
 * registration and unbinds. The manual test refuses a malformed address and binds a well-formed
 * one without connecting.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.data_link.user_pre.TB_user_binding_history;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.sport_module.service.DataNetService;
import com.pelmenex.sport_module.ui.bind.BindMacOkActivity;
import com.pelmenex.sport_module.ui.bind.MunalBindMacActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J25: with no watch bound, the Device tab finds the stand-in watch by a scan and binds the tapped
 * one, or binds the address typed on the manual page; the bound watch alone is connected, and once
 * it has told who it is it is registered with the server; unbind tells the server its id and
 * forgets the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    private ActivityController<MainActivity> main;

    @Before
    public void start() throws InterruptedException {
        BackendStandIn.start();
        Watch.app();
        // Reconnect is off and the watch disconnected before the activity exists, so the tab opens
        // with nothing connected.
        BluetoothOperation.setNeedReconnect(false);
        WatchDevice.getInstance().disconnect();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(com.pelmenex.healthy.R.id.button_device).performClick();
        Watch.pump(500);
    }

    @After
    public void stop() throws InterruptedException {
        // Ends the main activity, then pumps so work posted during its teardown runs within this
        // test.
        main.pause().stop().destroy();
        Watch.pump(500);
    }

    /**
     * Takes the last intent the main activity started, checks that it targets expected, then
     * builds and fully sets up that activity from it. The test fails with an exception if no
     * activity was started.
     */
    private Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void scanFindsTheWatchTapBindsItUnbindForgetsIt() throws InterruptedException {
        // The uid of a new server account is stored in preferences under "uid"; registered() and
        // the server's unbind rows are looked up by the same uid.
        long uid = BackendStandIn.store().account("owner@example.org", true).uid;
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        assertFalse(BluetoothOperation.isConnected());
        // Bluetooth off, then no scan permission: no scan, and the tab asks for what it needs
        TextView state = main.get().findViewById(R.id.tv_device_scan_state);
        main.get().findViewById(R.id.bt_device_scan).performClick();
        assertEquals(main.get().getString(R.string.device_page_scan_off), state.getText().toString());
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Enabling the adapter passes the Bluetooth check, but the hint stays the same and a
        // permission request is made until the scan permissions are granted.
        shadowOf(adapter).setEnabled(true);
        main.get().findViewById(R.id.bt_device_scan).performClick();
        assertEquals(main.get().getString(R.string.device_page_scan_off), state.getText().toString());
        assertNotNull(shadowOf(main.get()).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        main.get().findViewById(R.id.bt_device_scan).performClick();
        assertEquals(main.get().getString(R.string.device_page_scanning), state.getText().toString());
        Watch.pump(10_500); // a scan that finds nothing ends, and its hint with it
        assertEquals("", state.getText().toString());
        main.get().findViewById(R.id.bt_device_scan).performClick();
        // Every scan callback registered with the shadow scanner is told the scan failed with an
        // internal error.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        }
        Watch.pump(100);
        // The hint is compared with the failed-scan string formatted with the same argument, 3.
        assertEquals(main.get().getString(R.string.device_page_scan_failed, 3), state.getText().toString());
        main.get().findViewById(R.id.bt_device_scan).performClick();
        // The scan is started again before the watch advertises, so the advertisement arrives
        // while a scan is running.
        Watch.advertise();
        Watch.pump(200);
        LinearLayout found = main.get().findViewById(R.id.ll_device_found);
        assertEquals(1, found.getChildCount());
        Robolectric.buildService(DataNetService.class).create(); // as the app starts it
        found.getChildAt(0).performClick();
        // Tapping the found row binds the watch and opens the confirmation screen, whose guide
        // text is then checked.
        Activity ok = next(BindMacOkActivity.class);
        assertTrue(((TextView) ok.findViewById(com.pelmenex.sport_module.R.id.tv_2_guide)).getText().toString()
                .contains("pull down on the Sport tab"));
        Watch.pump(500);
        assertTrue(BluetoothOperation.isConnected());
        // Waits up to 5 s for the binding row to hold a device id. registered() is then called
        // again and must not return null, since unboxing null into long would throw.
        Watch.pumpUntil(() -> registered(uid) != null, 5000);
        long deviceId = registered(uid);
        ok.findViewById(com.pelmenex.sport_module.R.id.bt_ok).performClick();
        assertTrue(ok.isFinishing());

        // A pause and resume of the main activity comes before the settings section is checked.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_device_settings).getVisibility());
        main.get().findViewById(R.id.tv_device_unbind).performClick();
        // Waits up to 5 s for the server to record an unbind for this uid, then checks that there
        // is exactly one and that it carries the device id from registration.
        Watch.pumpUntil(() -> !BackendStandIn.store().rows(uid, "unbinds").isEmpty(), 5000);
        assertEquals(1, BackendStandIn.store().rows(uid, "unbinds").size());
        assertEquals(deviceId, BackendStandIn.store().rows(uid, "unbinds").get(0).getAsJsonObject().get("device_id").getAsLong());
        assertFalse(BluetoothOperation.isConnected());
        assertFalse(BluetoothOperation.isBind());
        Watch.pump(11_000); // no reconnect
        assertFalse(BluetoothOperation.isConnected());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_device_bind).getVisibility());
        assertEquals("", state.getText().toString()); // no scan runs
    }

    /** The device id the server gave the watch, kept in the binding row; null before. */
    private static Long registered(long uid) {
        // LitePal takes where arguments as text, so the uid is converted to a string; the first
        // matching row is used.
        TB_user_binding_history row = DataSupport.where("uid=?", String.valueOf(uid)).findFirst(TB_user_binding_history.class);
        return row == null ? null : row.getDevice_id();
    }

    @Test
    public void typedAddressIsCheckedThenBoundAndOnlyThatWatchConnects() throws InterruptedException {
        main.get().findViewById(R.id.tv_device_bind_mac).performClick();
        Activity manual = next(MunalBindMacActivity.class);
        EditText mac = manual.findViewById(com.pelmenex.sport_module.R.id.et_mac);
        // An address with five groups instead of six is refused: the field shows an error and
        // nothing is bound.
        mac.setText("C4:7C:8D:6A:7C");
        manual.findViewById(com.pelmenex.sport_module.R.id.bt_bind).performClick();
        assertNotNull(mac.getError());
        assertFalse(BluetoothOperation.isBind());

        mac.setText("00:11:22:33:44:55"); // another watch than the stand-in
        manual.findViewById(com.pelmenex.sport_module.R.id.bt_bind).performClick();
        assertEquals(BindMacOkActivity.class.getName(),
                shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
        // After 11 s the bind must be kept, but the watch at that address must not be connected.
        Watch.pump(11_000);
        assertTrue(BluetoothOperation.isBind());
        assertFalse(BluetoothOperation.isConnected());
    }
}
