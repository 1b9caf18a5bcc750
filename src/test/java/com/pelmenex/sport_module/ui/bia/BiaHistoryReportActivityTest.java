package com.pelmenex.sport_module.ui.bia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaBioCheckActivity;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendStandIn;

/** J30 and the gate's refresh: the hub asks the server; unpaid clears a stale local "active", paid opens the record. */
@RunWith(RobolectricTestRunner.class)
public class BiaHistoryReportActivityTest {

    private static final String EMAIL = "ann@example.org";

    private static String openHub() throws InterruptedException {
        ActivityController<BiaHistoryReportActivity> hub = Robolectric.buildActivity(BiaHistoryReportActivity.class).setup();
        Watch.pump(3000);
        String tip = ((TextView) hub.get().findViewById(R.id.tv_subscription_tip)).getText().toString();
        hub.pause().stop().destroy();
        return tip;
    }

    @Test
    public void theServerDecidesTheSubscription() throws InterruptedException {
        BackendStandIn.start();
        GlobalDataUpdater.setEmail(RuntimeEnvironment.getApplication(), EMAIL);
        long uid = UserConfig.getInstance().getNewUID();
        UserSubscriptionManager.INSTANCE.setSubscriptionState(uid, SubscriptionEnum.ACTIVE);
        BackendStandIn.setSubscriptionActive(EMAIL, false);

        String tip = openHub();
        assertEquals(SubscriptionEnum.INACTIVE, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bia_subscription_not_subscribed), tip);

        BackendStandIn.setSubscriptionActive(EMAIL, true);
        tip = openHub();
        assertEquals(SubscriptionEnum.ACTIVE, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bia_subscription_active), tip);
        Intent record = new Intent(RuntimeEnvironment.getApplication(), BiaBioCheckActivity.class)
                .putExtra("BIA_DATA_DATE", "2026-12-15 08:30:00");
        BiaBioCheckActivity a = Robolectric.buildActivity(BiaBioCheckActivity.class, record).setup().get();
        Watch.pump(1000);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(BiaBioCheckActivity.class.getName()));
    }
}
