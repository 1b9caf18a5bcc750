/*
 * Drives the Vita screen of the sport module into SessionActivity and back, against a backend
 * started once for the class. sessionShown does the shared part: it sets the uid, opens the Vita
 * screen and checks the session request it makes. It then runs that request in a SessionActivity
 * built here, delivers the result back and waits for the saved session to be listed. The second
 * test keeps using the Vita screen stored in vita to open the session's report.
 */
package net.brirerel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;
import com.pelmenex.sport_module.ui.vita.VitaActivity;

import net.brirerel.Consts;
import net.brirerel.fragments.SessionFragment;
import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/**
 * J50 as the Sport home's Vita card opens it: the pulse-wave screen of today makes the day's
 * session with SessionActivity (from the stored RR intervals, or from the RR file it downloads)
 * and lists it; a listed session's report opens it in the session screen, which stays with its values.
 */
@RunWith(RobolectricTestRunner.class)
public class VitaSessionTest {

    /**
     * Twenty intervals of 800 ms. Two copies joined make 40 values, and the downloaded file's
     * lines [RR] and [RR,RR] hold 20 + 40 = 60.
     */
    private static final String RR = "800,800,800,800,800,800,800,800,800,800,800,800,800,800,800,800,800,800,800,800";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Each round advances the main looper clock by 20 ms and sleeps 10 ms of real time. Polling
     * stops once value gives non-null or after 300 rounds; in the second case it returns null and
     * the caller's assertion fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return value.get();
    }

    /**
     * Opens the Vita screen for uid, checks it starts SessionActivity on sourceFile, lets that run,
     * and returns the saved session the screen then lists.
     */
    private Activity vita;

    private Session sessionShown(long uid, String sourceFile) throws InterruptedException {
        // The uid goes into the "uid" preference before the Vita screen is built, and the sessions
        // are then looked up under the same uid.
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Consts.needPermissions);
        vita = Robolectric.buildActivity(VitaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VitaActivity.class)).setup().get();
        // peek leaves the intent in place, so calling it twice in one poll does not lose the
        // request.
        Intent request = await(() -> shadowOf(vita).peekNextStartedActivityForResult() == null ? null
                : shadowOf(vita).peekNextStartedActivityForResult().intent);
        assertEquals(SessionActivity.class.getName(), request.getComponent().getClassName());
        // sourceFile is null when local intervals were used, and the RR file path when the screen
        // downloaded one.
        assertEquals(sourceFile, request.getStringExtra(SessionFragment.KEY_EXTRA_SOURCE_FILE));

        // Robolectric only records started activities, so the test builds SessionActivity from the
        // recorded intent itself.
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, request).setup().get();
        SessionActivityTest.startView(session).performClick();
        await(() -> session.isFinishing() ? session : null);
        // Hands the session screen's result code and intent back to the Vita screen as the reply
        // to its request.
        shadowOf(vita).receiveResult(request, shadowOf(session).getResultCode(), shadowOf(session).getResultIntent());

        List<Session> saved = Session.getSessions(String.valueOf(uid));
        assertEquals(1, saved.size());
        // The Vita list is expected to show the session's time_created in DateUtil's yyyyMMdd_HHmm
        // form, so the test waits for that text.
        String row = new DateUtil(saved.get(0).time_created, false).getYyyyMMdd_HHmmDate();
        assertNotNull(await(() -> Views.withText(vita.findViewById(R.id.content), row)));
        assertEquals(View.GONE, vita.findViewById(R.id.empty_view).getVisibility());
        return saved.get(0);
    }

    @Test
    public void todaysStoredIntervalsBecomeASessionListedOnTheVitaScreen() throws Exception {
        RRiSequence sequence = new RRiSequence();
        sequence.uid = 7;
        // A timestamp of now makes these the day's intervals, and 40 of them are enough for the
        // session.
        sequence.time_stamp = System.currentTimeMillis();
        sequence.data = RR + "," + RR;
        sequence.save();

        assertEquals(40, sessionShown(7, null).length);
    }

    @Test
    public void withoutLocalIntervalsTheUploadedRrFileIsDownloadedAndMadeASession() throws Exception {
        // The device set on UserConfig matches the file's data_From, and the record date is
        // today's date string.
        String watch = "Health Band-7C21", day = new DateUtil().getSyyyyMMddDate();
        UserConfig.getInstance().setDevice(watch);
        JsonObject file = new JsonObject();
        file.addProperty("data_From", watch);
        file.addProperty("record_date", day);
        // Two bracketed lines separated by CRLF, holding 20 and 40 intervals, give a session of
        // 60.
        file.addProperty("content", "[" + RR + "]\r\n[" + RR + "," + RR + "]\r\n");
        BackendStandIn.store().add(8, "af", file);

        // The path the Vita screen is expected to pass as the source file for uid 8, this watch
        // and this day.
        String rrFile = AfDataImpl.getAfDataFile(8, watch, day);
        Session made = sessionShown(8, rrFile);
        assertEquals(60, made.length);

        // its "Open report" opens that session in the session screen, which shows it and stays, without saving it again
        vita.findViewById(R.id.open_report).performClick();
        // getNextStartedActivity takes the intent off the queue, unlike the peek in sessionShown.
        Intent open = shadowOf(vita).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new DateUtil(made.time_created, false).getY_M_D(), open.getStringExtra(SessionFragment.KEY_EXTRA_DATE));
        assertEquals(made.time_created, open.getLongExtra(SessionFragment.KEY_EXTRA_DATE_TIMESTAMP, 0));
        assertEquals(8, open.getLongExtra(SessionFragment.KEY_EXTRA_UID, 0));
        assertEquals(rrFile, open.getStringExtra(SessionFragment.KEY_EXTRA_SOURCE_FILE));
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, open).setup().get();
        SessionActivityTest.startView(session).performClick();
        View values = session.findViewById(net.brirerel.R.id.main);
        // The reopened session shows its count, 60, and its mean interval with pulse: 60000 / 800
        // = 75 bpm.
        assertNotNull(await(() -> Views.withText(values, "60")));
        assertNotNull(Views.withText(values, "800 ms  ·  75 bpm"));
        // About fifty looper rounds give the screen time to finish. A new session finishes after
        // it is saved, but a reopened one must stay, and still only one session is stored.
        for (int i = 0; i < 50 && !session.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertFalse(session.isFinishing());
        assertEquals(1, Session.getSessions("8").size());
    }
}
