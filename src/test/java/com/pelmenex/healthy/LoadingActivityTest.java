/*
 * Builds LoadingActivity with push extras "fro", "type" and "data", runs the main clock past its
 * wait, and reads which activity it started. The guide helper sets the login, profile and goal
 * steps in UserGuideManager before each launch, and the first missing step decides the next
 * screen. Push handling is checked through the sticky FcmReceiveEvent the launcher posts. Its data
 * is JSON that Gson maps to FcmSendMsgInfo: type 1 carries a location, type 2 guardian vitals, and
 * a non-numeric or unknown type posts nothing.
 */
package com.pelmenex.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.healthy.fcm.FcmReceiveEvent;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.settingactivity.GoalSettingActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileGenderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.google.gson.Gson;

/** J01: the launcher screen turns a tapped push into a sticky event and opens the first missing step. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    @After
    public void clear() {
        // Sticky events outlive the activity in the default EventBus, so without this one test's
        // event would be seen by the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the launcher with the extras, waits its second, returns the screen it started. */
    private static Intent launch(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        if (extras != null) intent.putExtras(extras);
        Activity a = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        // 1 100 ms is just past the launcher's one-second wait; isFinishing then confirms it has
        // handed over to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(a.isFinishing());
        // getNextStartedActivity removes the oldest recorded start, so each launch reads only the
        // screen it started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void guide(boolean login, boolean profile, boolean goal) {
        // Each call starts from init, so only the steps flagged here count; the tests rely on
        // earlier calls not carrying over.
        UserGuideManager.INSTANCE.init();
        if (login) UserGuideManager.INSTANCE.setLoginOk(7L);
        if (profile) UserGuideManager.INSTANCE.setProfileOk();
        if (goal) UserGuideManager.INSTANCE.setGoalOk();
    }

    @Test
    public void tappedSosPushBecomesStickyEventAndSignedInUserReachesMain() {
        guide(true, true, true);
        // The type arrives as the string "1"; the event later holds it as the number 1, with lat
        // and lon moved under location.
        Intent push = new Intent().putExtra("fro", "Ann").putExtra("type", "1")
                .putExtra("data", "{\"lat\":45.5,\"lon\":9.25}");
        Intent next = launch(push);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FcmReceiveEvent event = EventBus.getDefault().getStickyEvent(FcmReceiveEvent.class);
        assertEquals("FCM_NOTIFY", event.getKey());
        FcmSendMsgInfo info = new Gson().fromJson(event.getData(), FcmSendMsgInfo.class);
        assertEquals("Ann", info.getFro());
        assertEquals(1, info.getType());
        assertEquals(9.25, info.getLocation().getLon(), 0);
    }

    @Test
    public void eachMissingGuideStepOpensItsScreen() {
        guide(false, false, false);
        assertEquals(LoginActivityV2.class.getName(), launch(null).getComponent().getClassName());
        guide(true, false, false);
        Intent profile = launch(null);
        assertEquals(NewProfileGenderActivity.class.getName(), profile.getComponent().getClassName());
        // Both the profile and the goal screens expect a view-status extra of 1; 0 is the default
        // read here, so a missing extra fails.
        assertEquals(1, profile.getIntExtra("profile_view_status", 0));
        guide(true, true, false);
        Intent goal = launch(null);
        assertEquals(GoalSettingActivity.class.getName(), goal.getComponent().getClassName());
        assertEquals(1, goal.getIntExtra("GoalSettingViewStatus", 0));
    }

    @Test
    public void guardianPushCarriesVitalsAndUnknownTypesPostNothing() {
        guide(false, false, false);
        // No guide step is done here, yet the event is still posted, so push handling does not
        // wait for sign-in.
        launch(new Intent().putExtra("fro", "Bo").putExtra("type", "2").putExtra("data", "{\"hr\":131,\"spo2\":88}"));
        FcmSendMsgInfo info = new Gson().fromJson(
                EventBus.getDefault().getStickyEvent(FcmReceiveEvent.class).getData(), FcmSendMsgInfo.class);
        assertEquals(2, info.getType());
        assertEquals(131, info.getGuardian().getHr());
        // Cleared by hand so the null check below sees only what the next two launches post.
        EventBus.getDefault().removeAllStickyEvents();
        // A non-numeric type "x" and the type "7" must both leave no sticky event.
        launch(new Intent().putExtra("type", "x").putExtra("data", "{}"));
        launch(new Intent().putExtra("type", "7").putExtra("data", "{}"));
        assertNull(EventBus.getDefault().getStickyEvent(FcmReceiveEvent.class));
    }
}
