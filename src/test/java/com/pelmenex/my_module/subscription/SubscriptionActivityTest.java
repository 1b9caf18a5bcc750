package com.pelmenex.my_module.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.my_module.R;
import com.pelmenex.sport_module.ui.bia.model.BiaHistoryReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import standin.backend.BackendStandIn;

/** J14: the subscription page shows the state the server gave, unpaid with the login coupon. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private long uid;

    @Before
    public void signedIn() throws InterruptedException {
        BackendStandIn.start();
        String email = "sub" + System.nanoTime() + "@example.org";
        uid = BackendStandIn.store().account(email, true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        GlobalDataUpdater.setEmail(app, email);
    }

    @After
    public void tidy() {
        AppManger.getAppManager().finishAllActivity();
    }

    /** Asks the server for the state, as the app does, then opens the page. */
    private SubscriptionActivity open(String email) throws InterruptedException {
        final boolean[] done = {false};
        BiaHistoryReportModel.INSTANCE.fetchBIASubscription(email, status -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
    }

    private static String text(SubscriptionActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidUserSeesInactiveAndCopiesTheLoginCoupon() throws InterruptedException {
        UserSubscriptionManager.INSTANCE.setCouponCode(uid, "WELCOME30");
        UserSubscriptionManager.INSTANCE.setCouponExpirationDate(uid, "2027-01-31");
        SubscriptionActivity page = open(BackendStandIn.store().account(uid).email);
        assertEquals(page.getString(R.string.my_subscription_inactive), text(page, R.id.tv_subscription_status));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_subscription_coupon).getVisibility());
        assertEquals("WELCOME30", text(page, R.id.tv_coupon_code));
        assertTrue(text(page, R.id.tv_coupon_code_date).contains("2027-01-31"));
        page.findViewById(R.id.tv_coupon_code).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WELCOME30", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.device_module_setting_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidUserSeesActiveWithTheExpiryDate() throws InterruptedException {
        BackendStandIn.setSubscriptionActive(uid, true);
        SubscriptionActivity page = open(BackendStandIn.store().account(uid).email);
        assertEquals(page.getString(R.string.my_subscription_active), text(page, R.id.tv_subscription_status));
        long expiry = UserSubscriptionManager.INSTANCE.getSubscriptionExpirationTime(uid);
        assertTrue(expiry > System.currentTimeMillis() / 1000);
        assertTrue(text(page, R.id.tv_subscription_date_tip).contains(new DateUtil(expiry, true).getY_M_D()));
    }
}
