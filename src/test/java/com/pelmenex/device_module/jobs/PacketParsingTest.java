/*
 * Checks how packets from ZG, Zeroner and MTK-protocol watches are parsed. A
 * BluetoothCallbackReceiver subclass records each onParsedData call as its hex type plus content.
 * Each test registers it, resets the device info to an empty FMdeviceInfo, connects, and checks
 * the parsed types and the BLE address that gets filled in. tearDown unregisters the receiver and
 * puts the shared watch back to the Health Band protobuf model. The MTK test fails a connect with
 * 133 and reads the log.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import standin.watch.WatchDevice;

/** J26: ZG and Zeroner watches finish their init from their own packets; MTK errors are remapped. */
@RunWith(RobolectricTestRunner.class)
public class PacketParsingTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> parsed = new ArrayList<>();
    private final BluetoothCallbackReceiver receiver = new BluetoothCallbackReceiver() {
        @Override
        public void onParsedData(int type, String content) {
            // Integer.toHexString gives "81" for 0x81 and "0" for 0.
            parsed.add(Integer.toHexString(type) + " " + content);
        }
    };

    @After
    public void tearDown() {
        BluetoothOperation.removeCallbackReceiver(receiver);
        WatchDevice.getInstance().setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
    }

    @Test
    public void zgWatchAnswersConnectModeThenFirmware() throws InterruptedException {
        BluetoothOperation.addCallbackReceiver(receiver);
        // A fresh, empty info, so the address asserted below can only come from this connect.
        BluetoothOperation.setDeviceInfo(new com.pelmenex.ble_module.model.FMdeviceInfo());
        Watch.connect("ZG-B20-4411", "B20", WatchDevice.PROTOCOL_ZG);
        Watch.pump(1000);
        // 0x81 (Android mode) queues the firmware query; its 0x86 answer completes the init.
        List<String> types = new ArrayList<>();
        // Keeps each type the first time it appears, in order; for example 81, 81, 86 gives [81,
        // 86].
        for (String p : parsed) if (!types.contains(p.split(" ")[0])) types.add(p.split(" ")[0]);
        assertEquals(parsed.toString(), List.of("81", "86"), types);
        assertEquals("C4:7C:8D:6A:7C:21", BluetoothOperation.getDeviceInfo().getBleAddr());
    }

    @Test
    public void zeronerWatchGivesDeviceInfo() throws InterruptedException {
        BluetoothOperation.addCallbackReceiver(receiver);
        BluetoothOperation.setDeviceInfo(new com.pelmenex.ble_module.model.FMdeviceInfo());
        Watch.connect("Zeroner-I7-51", "I7", WatchDevice.PROTOCOL_ZERONER);
        Watch.pump(1000);
        // The first parsed entry has type 0 and content starting with "{".
        assertTrue(parsed.toString(), parsed.get(0).startsWith("0 {"));
        assertEquals("C4:7C:8D:6A:7C:21", BluetoothOperation.getDeviceInfo().getBleAddr());
    }

    @Test
    public void mtkConnectError133IsReportedAsBleError() throws InterruptedException {
        Watch.app();
        ShadowLog.clear();
        WatchDevice watch = WatchDevice.getInstance();
        // Reconnection is turned off so the disconnect and the failed connect are not followed by
        // a new attempt.
        BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        watch.setModel("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        // Makes the next connect fail with 133.
        watch.failConnect(133);
        Watch.pump(100);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) log.append(item.msg).append('\n');
        // Both the remapped 1133 line and the raw 133 line must be logged. The trailing newline
        // stops a longer number such as 1330 from matching.
        assertTrue(log.toString(), log.toString().contains("Bluetooth error: 1133\n"));
        assertTrue(log.toString(), log.toString().contains("Bluetooth error: 133\n"));
        // Turns reconnection back on for later tests.
        BluetoothOperation.setNeedReconnect(true);
    }
}
