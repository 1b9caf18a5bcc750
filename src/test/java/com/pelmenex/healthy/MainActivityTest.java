/*
 * Starts MainActivity through Robolectric controllers, keeps them in a list for teardown, and
 * finds the visible fragment in the tab container. The first test posts a sticky FcmReceiveEvent
 * before the start. It checks that the activity removes that event, shows an SOS dialog built from
 * its JSON and switches to the Info tab on a click. The second test checks that notification
 * extras at start open GuardianNotificationActivity or SubscriptionActivity. It also checks that
 * extras arriving later through newIntent select the Device or the Sport tab.
 */
package com.pelmenex.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmenex.data_link.consts.AppKeyConst;
import com.pelmenex.healthy.fcm.FcmReceiveEvent;
import com.pelmenex.info_module.InfoFragment;
import com.pelmenex.my_module.subscription.SubscriptionActivity;
import com.pelmenex.sport_module.Fragment.SportFragment;
import com.pelmenex.sport_module.ui.guardian.GuardianNotificationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J02: the main screen's tabs, the tapped push it takes over, and the notification extras. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    /**
     * Every controller started in a test, so tidy can take each activity down.
     */
    private final java.util.List<ActivityController<MainActivity>> started = new java.util.ArrayList<>();

    @After
    public void tidy() throws InterruptedException {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // setup() left each activity resumed; pause, stop and destroy take it down in lifecycle
        // order.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        // lets the Sport page's background loading end before the next test's app starts
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the text of every TextView, depth first, each followed by "|"; views without text add
     * nothing. For example, a title "SOS alert" over a message "SOS from Ann" gives "SOS alert|SOS
     * from Ann|".
     */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Returns the first non-hidden fragment placed in fl_tab_container, or null if none is shown.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fl_tab_container) return f;
        }
        return null;
    }

    private ActivityController<MainActivity> start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extras != null) intent.putExtras(extras);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        // Runs work posted during start, such as tab setup and handling the sticky event, before
        // the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void opensOnSportTakesTheTappedSosPushAndSwitchesTabs() {
        FcmReceiveEvent event = new FcmReceiveEvent();
        event.setKey("FCM_NOTIFY");
        // The data already has the parsed shape: a numeric type and a location object.
        event.setData("{\"fro\":\"Ann\",\"type\":1,\"location\":{\"lat\":45.5,\"lon\":9.25}}");
        EventBus.getDefault().postSticky(event);

        MainActivity main = start(null).get();
        assertTrue(shown(main) instanceof SportFragment);
        // The activity removes the sticky event it handles, so it is not shown again on a later
        // start.
        assertNull(EventBus.getDefault().getStickyEvent(FcmReceiveEvent.class));
        // (the band the app connects at start may add its measurement reminder)
        String dialog = "";
        // The text of all shown dialogs is joined, so the SOS dialog is matched as a substring
        // whatever else is open.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) dialog += texts(d.getWindow().getDecorView());
        // Coordinates print with six decimals: 45.5 becomes 45.500000 and 9.25 becomes 9.250000.
        assertTrue(dialog, dialog.contains("SOS alert|SOS from Ann|Location: 45.500000, 9.250000|"));

        main.findViewById(R.id.button_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof InfoFragment);
        assertTrue(main.findViewById(R.id.button_info).isSelected());
        assertFalse(main.findViewById(R.id.button_sport).isSelected());
    }

    @Test
    public void notificationExtrasOpenTheirPlace() {
        start(new Intent().putExtra(AppKeyConst.FROM_GUARDIAN_NOTIFICATION, true));
        assertEquals(GuardianNotificationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ActivityController<MainActivity> c = start(new Intent().putExtra(AppKeyConst.FROM_SUBSCRIPTION_REMIND_NOTIFICATION, true));
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // a low-battery notification tapped while the screen runs goes to the Device tab
        c.newIntent(new Intent().putExtra(AppKeyConst.FROM_LOW_BATTERY_REMIND_NOTIFICATION, true));
        // newIntent delivers the extra to the running activity; the selected tab button is read
        // straight after.
        assertTrue(c.get().findViewById(R.id.button_device).isSelected());
        // A measurement notification brings the Sport tab back.
        c.newIntent(new Intent().putExtra(AppKeyConst.FROM_MEASUREMENT, true));
        assertTrue(c.get().findViewById(R.id.button_sport).isSelected());
    }
}
