/*
 * Checks that phone events reach a connected protobuf watch. Permissions are granted through
 * Robolectric's application shadow. The test sets a ringing state on the shadow TelephonyManager
 * and broadcasts the state change, then broadcasts one received 3GPP SMS. It checks that the watch
 * got the call and the SMS, in that order.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.watch.WatchDevice;

/** J22: with the phone permissions granted, a ring and an SMS reach the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {

    @Test
    public void ringAndSmsGoToTheWatch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any broadcast is sent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        WatchDevice watch = Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        watch.getMessages().clear();

        // The phone rings: the call state changes and the system broadcasts it.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"));
        // An SMS-DELIVER from 31641600986: "How are you?"
        byte[] pdu = new BigInteger("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07", 16).toByteArray();
        // "pdus" holds an array of raw PDUs and "format" names their encoding.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        Watch.pump(500);

        // Two messages, the call first and the SMS second.
        assertEquals(2, watch.getMessages().size());
        byte[] call = watch.getMessages().get(0);
        // The first two bytes are compared as numbers, then 7 bytes are read as UTF-8, the length
        // of "5550100".
        assertEquals("[1, 7]5550100", Arrays.toString(Arrays.copyOf(call, 2)) + new String(call, 2, 7, StandardCharsets.UTF_8));
        byte[] sms = watch.getMessages().get(1);
        assertEquals(3, sms[0]);
        // Only sms[0] and the text from byte 2 on are checked: the sender with its leading "+",
        // then the body.
        assertEquals("+31641600986How are you?", new String(sms, 2, sms.length - 2, StandardCharsets.UTF_8));
    }
}
