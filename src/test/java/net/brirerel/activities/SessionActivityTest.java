/*
 * Runs the session screen under Robolectric on RR intervals saved for uid 7 and checks the
 * outcomes. The outcomes checked are the activity result, the Session it saves, the
 * HistoryListAdapter row and toasts, and the permission request and tap hint. The helpers build
 * the data and screen and can drive a whole run. storeIntervals saves a fixed-day sequence, open
 * builds the screen for that day, and runSession grants permissions, taps start and waits for the
 * screen to finish. startView is package-visible so VitaSessionTest can tap start in the same way.
 */
package net.brirerel.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmenex.sport_module.ui.Views;

import net.brirerel.Consts;
import net.brirerel.R;
import net.brirerel.adapters.HistoryListAdapter;
import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;
import net.brirerel.views.MaterialTapTargetPrompt;
import net.brirerel.views.SessionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * J50: an RR-interval session over the intervals the watch stored for a day, shown by
 * SessionFragment (hosted by SessionActivity), saved as a Session and listed by HistoryListAdapter;
 * J51: the screen asks for its permissions before the session and hints once at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    /**
     * Saves count intervals of 800 ms as one comma-separated RRiSequence for uid 7 and returns its
     * timestamp. The tests pass that timestamp to the screen and later compare it with the result.
     */
    private static long storeIntervals(int count) {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 15, 10, 30, 0);
        // Clearing milliseconds keeps the timestamp whole, so the RESULT_OK extra and the "10:30"
        // history title can be compared exactly.
        day.set(Calendar.MILLISECOND, 0);
        RRiSequence sequence = new RRiSequence();
        sequence.uid = 7;
        sequence.time_stamp = day.getTimeInMillis();
        StringBuilder data = new StringBuilder("800");
        for (int i = 1; i < count; i++) data.append(",800");
        sequence.data = data.toString();
        sequence.save();
        return day.getTimeInMillis();
    }

    /**
     * setup() carries the activity through create, start and resume. The date string is the same
     * day storeIntervals sets, and uid 7 matches the saved sequence.
     */
    private static ActivityController<SessionActivity> open(long time) {
        return Robolectric.buildActivity(SessionActivity.class,
                SessionActivity.newIntent(RuntimeEnvironment.getApplication(), "2026-12-15", time, 7, null)).setup();
    }

    /** The view of the session screen a user taps to start, or null before the session is set up. */
    static View startView(SessionActivity activity) {
        Fragment session = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        // Null until the session fragment is in R.id.main, which happens only after the
        // permissions are granted (see the third test).
        return session == null ? null : ((SessionView) session.requireView()).getStartView();
    }

    /** Starts the session screen for uid 7 on the day of time, taps start, and waits until it closes. */
    private static Activity runSession(long time) throws InterruptedException {
        // Granting before the activity is built means it has nothing to ask for, so the session
        // view is there to tap at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Consts.needPermissions);
        SessionActivity activity = open(time).get();
        startView(activity).performClick();
        // Each round drains the main looper and then sleeps 10 ms of real time, giving work off
        // the main thread a chance to finish. After 500 rounds the loop gives up, and a session
        // that never ends then fails the result-code assertions.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void aDayOfIntervalsBecomesASavedSessionListedInTheHistory() throws Exception {
        long time = storeIntervals(40);
        Activity activity = runSession(time);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(time, shadowOf(activity).getResultIntent().getLongExtra(SessionActivity.EXTRA_SESSION_TIME, 0));
        List<Session> sessions = Session.getSessions("7");
        assertEquals(1, sessions.size());
        assertEquals(40, sessions.get(0).length);
        // 40 intervals of 800 ms each: the length counts the intervals, and 60000 / 800 = 75 beats
        // per minute.
        assertEquals(75, sessions.get(0).pulse);

        HistoryListAdapter adapter = new HistoryListAdapter(activity, sessions);
        HistoryListAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        // The history row titles a session with its date and time as yyyy-MM-dd HH:mm, taken from
        // the stored timestamp.
        assertEquals("2026-12-15 10:30", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tooFewIntervalsCancelTheSessionAndAnEmptyHistorySaysSo() throws Exception {
        // 10 intervals end in error_low_rr, while 40 in the first test make a session, so the
        // minimum lies between the two counts.
        Activity activity = runSession(storeIntervals(10));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.error_low_rr), ShadowToast.getTextOfLatestToast());
        assertTrue(Session.getSessions("7").isEmpty());

        // Building the adapter on an empty list is enough for it to toast pusto; no view needs to
        // be bound.
        new HistoryListAdapter(activity, new ArrayList<>());
        assertEquals(activity.getString(R.string.pusto), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSessionWaitsForItsPermissionsAndHintsAtItsStartOnce() throws Exception {
        long time = storeIntervals(40);
        ActivityController<SessionActivity> screen = open(time);
        // asked for what reaching the watch needs; nothing starts before the answer
        assertArrayEquals(Consts.needPermissions, shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions);
        // Before the permission answer no session fragment exists, so there is no start view.
        assertNull(startView(screen.get()));

        // granted: the screen is made again with its session, and the first time a hint rings its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Consts.needPermissions);
        // An int array of zeros reports every permission as PackageManager.PERMISSION_GRANTED.
        // Request code 1 is the code PermissionHelper asks with.
        screen.get().onRequestPermissionsResult(1, Consts.needPermissions, new int[Consts.needPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, startView(screen.get()).getVisibility());
        assertNotNull(Views.ofClass(screen.get().getWindow().getDecorView(), MaterialTapTargetPrompt.class));
        // A second screen for the same session shows no MaterialTapTargetPrompt, so the hint
        // appears only the first time.
        SessionActivity again = open(time).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Views.ofClass(again.getWindow().getDecorView(), MaterialTapTargetPrompt.class));
    }

    @Test
    public void aRefusedPermissionCancelsTheSession() {
        SessionActivity activity = open(storeIntervals(40)).get();
        // One entry of -1 (PackageManager.PERMISSION_DENIED) is enough to finish the screen with
        // RESULT_CANCELED and a need_permission toast.
        activity.onRequestPermissionsResult(1, Consts.needPermissions, new int[]{-1});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
    }
}
