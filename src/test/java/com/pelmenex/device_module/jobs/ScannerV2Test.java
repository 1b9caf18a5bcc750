/*
 * Grants the scan permissions, enables the shadow adapter and collects local broadcasts with the
 * ON_SCAN_RESULT action. It then starts the ScannerV2 singleton with a 10 000 ms limit and calls
 * the scan callback it registered directly. Two results from one named device and one from an
 * unnamed device must give a single broadcast carrying the first RSSI. Pumping past the limit then
 * checks that scanning has stopped.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.scan.ScannerV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J25: a scan reports each named watch once, skips unnamed devices, and stops after 10 s. */
@RunWith(RobolectricTestRunner.class)
public class ScannerV2Test {

    /**
     * Robolectric sets the name on the shadow, so the scanner sees a named device without any
     * advertisement data; passing null gives an unnamed device.
     */
    private static BluetoothDevice device(BluetoothAdapter adapter, String mac, String name) {
        BluetoothDevice d = adapter.getRemoteDevice(mac);
        shadowOf(d).setName(name);
        return d;
    }

    @Test
    public void eachNamedWatchIsReportedOnce() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Watch.app();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        final List<Intent> found = new ArrayList<>();
        // LocalBroadcastManager delivers through the main looper, so broadcasts land in the list
        // only once the looper is pumped.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                found.add(intent);
            }
        }, new IntentFilter("com.pelmenex.app.ON_SCAN_RESULT"));

        ScannerV2 scanner = ScannerV2.Companion.getInstance();
        // The last argument is the 10 000 ms limit that the final isScanning check depends on.
        assertTrue(scanner.startScan(new ArrayList<>(), null, 10_000L));
        // The shadow scanner records the callbacks passed to it; the first one is taken as the one
        // ScannerV2 registered.
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        BluetoothDevice band = device(adapter, "C4:7C:8D:6A:7C:21", "Health Band-7C21");
        callback.onScanResult(1, new ScanResult(band, null, -60, 0));
        // A second result for the same address with RSSI -58. One broadcast carrying -60 shows
        // that the repeat is not reported and the first reading is kept.
        callback.onScanResult(1, new ScanResult(band, null, -58, 0));
        callback.onScanResult(1, new ScanResult(device(adapter, "C4:7C:8D:00:00:01", null), null, -70, 0));
        // 100 ms of looper time lets the posted broadcasts reach the receiver before they are
        // counted.
        Watch.pump(100);
        assertEquals(1, found.size());
        assertEquals(-60, found.get(0).getIntExtra("com.pelmenex.app.BLE_SCAN_RESULT_RSSI", 0));
        // A further 10 000 ms of looper time, on top of the earlier 100 ms, carries the clock past
        // the scan limit.
        Watch.pump(10_000);
        assertFalse(scanner.isScanning());
    }
}
