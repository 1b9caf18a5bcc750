/*
 * Presses SOS on a connected VB01 watch and follows the alarm to three ends: pushes to the
 * contacts through PushGateway, a mail the server records, and the daily TB_sms_limit count. Each
 * test gets a fresh server account and a stored uid and e-mail, plus a granted GPS fix at 45.5,
 * 9.25 that the SOS push carries. Watch callbacks arrive through the static receiver list of
 * BluetoothOperation, so duplicates left by earlier tests are removed before the watch connects.
 * The second test covers the paths with no contacts, with the SMS limit reached, and with a fall
 * that goes to the guardian instead of SOS.
 */
package com.pelmenex.healthy.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.healthy.R;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;
import standin.push.PushGateway;
import standin.watch.WatchDevice;

/** J05: an SOS raised on the watch is acknowledged, pushed to the contacts and mailed by the server. */
@RunWith(RobolectricTestRunner.class)
public class WatchAlarmTest {

    /**
     * One Application per test, shared by setUp and the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server uid of this test's account; mails() filters on it and contacts() writes it.
     */
    private long uid;

    /**
     * Polls for up to 300 rounds of 20 ms, about 6 s, but does not assert, so each caller checks
     * the outcome itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        pump(done, 300);
    }

    /**
     * Stops as soon as done is true; with () -> false it always runs all the rounds, which gives a
     * fixed wait.
     */
    private static void pump(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void setUp() throws InterruptedException {
        BackendStandIn.start();
        // Clears earlier pushes, so indices 0 and 1 of PushGateway.sent() belong to this test.
        PushGateway.clear();
        // nanoTime makes the address unique, so each test gets its own account and uid even though
        // the server keeps running.
        String email = "sosuser" + System.nanoTime() + "@example.org";
        uid = BackendStandIn.store().account(email, true).uid;
        JsonObject contact = new JsonObject();
        contact.addProperty("email", "sos1@example.org");
        // Adds the SOS contact on the server side as well; contacts() writes the local tables.
        BackendStandIn.store().add(uid, "sos", contact);
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        GlobalDataUpdater.setEmail(app, email);

        // The permission and a last known GPS fix let the app attach a location; 9.25 is the lon
        // checked in the SOS push.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.5);
        here.setLongitude(9.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // Each test's Application adds its own watch receiver to the static list; only this
        // test's (the last of each class) stays.
        List<BluetoothCallbackReceiver> receivers = BluetoothOperation.getCallbackReceivers();
        // Walks the list from its end, keeping the newest receiver of each class; going backwards
        // means a removal never shifts an index not yet visited.
        java.util.Set<Class<?>> seen = new java.util.HashSet<>();
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (!seen.add(receivers.get(i).getClass())) receivers.remove(i);
        }
        ContextUtil.app = app;
        BluetoothOperation.setNeedReconnect(true);
        WatchDevice.getInstance().disconnect();
        WatchDevice.getInstance().setModel("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        WatchDevice.getInstance().connect();
        // Gives the connection a fixed 25 rounds of about 20 ms each.
        pump(() -> false, 25);
    }

    /**
     * Type 0 rows store the SOS list as a JSON array of addresses with both notify flags at 1;
     * type 1 rows store care contacts as objects with an email field.
     */
    private void contacts() {
        TB_sos_person_info sos = new TB_sos_person_info();
        sos.setUid(uid);
        sos.setType(0);
        sos.setNotifySos(1);
        sos.setNotifyCare(1);
        // The SOS entry is the only address the SOS push goes to, and it is asserted as the second
        // push.
        sos.setPerson("[\"sos1@example.org\"]");
        sos.setPhone("[]");
        sos.save();
        TB_sos_person_info care = new TB_sos_person_info();
        care.setUid(uid);
        care.setType(1);
        care.setPerson("[{\"email\":\"care@example.org\"}]");
        care.save();
    }

    /**
     * Keeps only the mails whose fromUid is this test's uid, because the server's mail list spans
     * tests.
     */
    private List<com.google.gson.JsonElement> mails() {
        List<com.google.gson.JsonElement> mine = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement m : BackendStandIn.mails()) {
            if (m.getAsJsonObject().get("fromUid").getAsLong() == uid) mine.add(m);
        }
        return mine;
    }

    @Test
    public void sosIsAcknowledgedPushedMailedAndCounted() throws InterruptedException {
        contacts();
        WatchDevice.getInstance().pressSos();
        // Waits for both results, because the mail and the local SMS count are written on separate
        // paths.
        await(() -> !mails().isEmpty() && DataSupport.findFirst(TB_sms_limit.class) != null);

        // After an SOS, the watch setting 0x101 has 1 in its second byte, which the test name
        // calls the acknowledgement.
        assertEquals(1, WatchDevice.getInstance().getSetting(0x101)[1]);
        List<PushGateway.Push> pushes = PushGateway.sent();
        // The care contact receives the first push and the SOS contact the second.
        assertEquals("care@example.org", pushes.get(0).to);
        assertEquals("sos1@example.org", pushes.get(1).to);
        JsonObject data = com.google.gson.JsonParser.parseString(pushes.get(1).data).getAsJsonObject();
        // The SOS push is type 1; the fall in the other test sends type 2.
        assertEquals(1, data.get("type").getAsInt());
        assertEquals(9.25, data.getAsJsonObject("location").get("lon").getAsDouble(), 0);
        JsonObject mail = mails().get(0).getAsJsonObject();
        assertEquals("sos", mail.get("kind").getAsString());
        // No SMS were recorded yet today, so the server is asked to send an SMS along with the
        // mail.
        assertTrue(mail.get("sms").getAsBoolean());
        // The row for this uid and today went from none to a count of 1.
        assertEquals(1, DataSupport.where("uid=? and ymd=?", "" + uid, new DateUtil().getSyyyyMMddDate())
                .findFirst(TB_sms_limit.class).getCount());
    }

    @Test
    public void missingContactsAndTheDailySmsLimit() throws InterruptedException {
        // Six SMS already counted for this uid today, which makes the next mail request go out
        // with sms false.
        TB_sms_limit limit = new TB_sms_limit();
        limit.setUid("" + uid);
        limit.setYmd(new DateUtil().getSyyyyMMddDate());
        limit.setCount(6);
        limit.save();
        // no SOS contacts here: the user is told to set them, nothing is pushed; six SMS today,
        // so the server is asked to mail only
        WatchDevice.getInstance().pressSos();
        await(() -> !mails().isEmpty());
        // With no contact rows stored yet, the user is asked to set SOS contacts and nothing is
        // pushed.
        assertEquals(app.getString(R.string.device_module_set_sos), ShadowToast.getTextOfLatestToast());
        assertTrue(PushGateway.sent().isEmpty());
        assertFalse(mails().get(0).getAsJsonObject().get("sms").getAsBoolean());

        // a fall with the SOS alert off takes the guardian path: a guardian push, no location push or mail
        contacts();
        // The fall runs after contacts() has stored rows, so the guardian pushes have recipients.
        WatchDevice.getInstance().fall();
        // Nothing is awaited here, so the pump runs its full 100 rounds, about 2 s.
        pump(() -> false, 100);
        // After the fall, the first byte of watch setting 0x102 reads 2.
        assertEquals(2, WatchDevice.getInstance().getSetting(0x102)[0]);
        List<PushGateway.Push> pushes = PushGateway.sent();
        assertEquals("care@example.org", pushes.get(0).to);
        assertEquals("sos1@example.org", pushes.get(1).to);
        assertEquals(2, com.google.gson.JsonParser.parseString(pushes.get(1).data).getAsJsonObject().get("type").getAsInt());
        // Still the one mail from the SOS above, so the fall sent no mail.
        assertEquals(1, mails().size());
    }
}
