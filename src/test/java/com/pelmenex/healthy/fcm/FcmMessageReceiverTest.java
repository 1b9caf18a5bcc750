/*
 * Drives FcmMessageReceiver by broadcasting its ACTION with a JSON "message" extra and then
 * draining the main looper so the receiver runs before any assertion. With a screen of the app
 * open, a guardian message becomes a dialog whose text is checked against today's vitals and a
 * stored AF result. With every screen finished, a type 3 message becomes a notification instead.
 * That notification's tap intent carries the sender, the type and the location data on to
 * LoadingActivity.
 */
package com.pelmenex.healthy.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.healthy.LoadingActivity;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J03: a push data message becomes the guardian or SOS dialog, or a notification in the background. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessageReceiverTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        // Runs before each test, so the backend address is set before any REST client of the app
        // is first built.
        standin.backend.BackendStandIn.start();
    }

    /**
     * A worked case for the dialog: spo2 975 is above 100, so it shows as 97.5%; sbp is 128 but
     * dbp is 0, so the blood pressure line is left out; hr 131 and br 18 appear unchanged.
     */
    private static final String GUARDIAN =
            "{\"fro\":\"Bo\",\"type\":2,\"guardian\":{\"sbp\":128,\"dbp\":0,\"br\":18,\"spo2\":975,\"hr\":131}}";

    /**
     * Dialogs and activity stack are static across tests in one run, so both are cleared after
     * each test.
     */
    @After
    public void tidy() {
        // Dismissing every shown dialog keeps a later ShadowDialog.getLatestDialog() from finding
        // this test's dialog.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        com.pelmenex.data_link.AppManger.getAppManager().finishAllActivity();
    }

    /**
     * Setting the package makes the broadcast reach only this app's receiver; without the idle()
     * call the receiver would not have run when the caller asserts.
     */
    private static void push(String message) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(FcmMessageReceiver.ACTION).setPackage(app.getPackageName()).putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guardianPushInTheForegroundShowsTheVitalsOfToday() {
        // Stores an AF result for uid 0 dated today with af_ai_result 1, which the dialog is
        // expected to print as "Possible atrial fibrillation".
        TB_af_result af = new TB_af_result();
        af.setUid(0);
        af.setRecord_date(new DateUtil().getSyyyyMMddDate());
        af.setAf_ai_result(1);
        af.save();
        // any screen of the app on top (the main screen's Sport page loads in the background)
        Robolectric.buildActivity(com.pelmenex.my_module.login.activity.WelcomeActivity.class).setup();
        push(GUARDIAN);
        // Collects the visible text of the latest dialog's view tree with MainActivityTest.texts,
        // and the assertion below matches it as one string.
        String dialog = com.pelmenex.healthy.MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // blood pressure needs both values; SpO2 above 100 is in tenths
        assertTrue(dialog, dialog.contains("Alert from Bo|Heart rate: 131 bpm|Breath rate: 18 bpm|SpO2: 97.5%|AF: Possible atrial fibrillation|"));
        assertFalse(dialog, dialog.contains("Blood pressure"));
    }

    @Test
    public void pushInTheBackgroundBecomesANotificationThatOpensTheLauncher() {
        // Called first so that no activity of the app is open, which sends the push down the
        // notification path.
        tidy();
        push("{\"fro\":\"Cy\",\"type\":3,\"location\":{\"lat\":1.5,\"lon\":2.5}}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, so an empty list fails this test with an index
        // error.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // a fall is titled as one
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelmenex.healthy.R.string.device_module_fall_type),
                shadowOf(n).getContentTitle().toString());
        // The saved Intent inside the notification's PendingIntent is what the tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3", tap.getStringExtra("type"));
        assertEquals("Cy", tap.getStringExtra("fro"));
        // The "data" extra holds the message's location object as a JSON string; lat must be
        // exactly 1.5 (tolerance 0).
        assertEquals(1.5, com.google.gson.JsonParser.parseString(tap.getStringExtra("data")).getAsJsonObject().get("lat").getAsDouble(), 0);
    }
}
