/*
 * Opens the body-composition record page for a fixed date and checks that it refuses the user in
 * two states. With nothing stored for the uid, the page shows the not-subscribed notice. With a
 * state of ACTIVE whose expiry has passed, it shows the expired notice. A refusal means the notice
 * is shown, no record fragment is attached and the main container stays empty.
 */
package com.pelmenex.sport_module.ui.bia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaBioCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31: the body-composition record stays closed to a user who has not paid. */
@RunWith(RobolectricTestRunner.class)
public class BiaBioCheckActivityTest {

    private BiaBioCheckActivity open() {
        // The record is picked by its date string, and no row is stored for it; the refusal does
        // not depend on one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiaBioCheckActivity.class)
                .putExtra("BIA_DATA_DATE", "2026-12-15 08:30:00");
        return Robolectric.buildActivity(BiaBioCheckActivity.class, intent).setup().get();
    }

    private static void assertRefused(BiaBioCheckActivity a, int notice) {
        TextView tv = a.findViewById(R.id.tv_no_subscription);
        assertEquals(View.VISIBLE, tv.getVisibility());
        assertEquals(a.getString(notice), tv.getText().toString());
        // The fragment is looked up by the tag the page uses, the activity's class name; null
        // means the record was never attached.
        assertNull(a.getSupportFragmentManager().findFragmentByTag(BiaBioCheckActivity.class.getName()));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.main)).getChildCount());
    }

    @Test
    public void unpaidAndLapsedSubscriptionsAreRefused() {
        // The subscription state and expiry below are both keyed by this uid.
        long uid = UserConfig.getInstance().getNewUID();
        // nothing stored: never subscribed
        assertRefused(open(), R.string.bia_subscription_not_subscribed);
        // marked active, but its expiry has passed
        UserSubscriptionManager.INSTANCE.setSubscriptionState(uid, SubscriptionEnum.ACTIVE);
        // Expiry is in epoch seconds: now minus 60 lies one minute in the past, which must
        // override the stored ACTIVE state.
        UserSubscriptionManager.INSTANCE.setSubscriptionExpirationTime(uid, System.currentTimeMillis() / 1000 - 60);
        assertRefused(open(), R.string.bia_subscription_expired);
    }
}
