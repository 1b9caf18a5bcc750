package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import standin.watch.WatchDevice;

/** J22: while the watch is connected a ringing phone reaches it; after a drop it no longer does. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {

    private static void ring(Application app, String number) throws InterruptedException {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        Watch.pump(100);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        Watch.pump(300);
    }

    @Test
    public void incomingCallGoesToTheConnectedWatchOnly() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS);
        WatchDevice watch = Watch.connect("VYVO Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        watch.getMessages().clear();
        ring(app, "+4915112345");
        assertEquals(2, watch.getMessages().size()); // the call, then its end
        String call = new String(watch.getMessages().get(0), StandardCharsets.UTF_8);
        assertEquals(true, call.contains("+4915112345"));

        com.pelmenex.device_module.common.Bluetooth.BluetoothOperation.setNeedReconnect(false);
        watch.disconnect();
        Watch.pump(100);
        watch.connect(); // link back, but the phone listener comes back only with init
        watch.disconnect();
        Watch.pump(100);
        ring(app, "+4915199999");
        assertEquals(2, watch.getMessages().size());
    }
}
