/*
 * Checks the subscription page for a signed-in user. Before each test, an account is created on
 * BackendStandIn, its uid is saved in the "uid" preference and its e-mail is stored, because the
 * page keys the coupon and the subscription state by that uid. Opening the page sends its own
 * request for the server's state. The unpaid test asserts right after opening, while the paid test
 * polls until the server's reply switches the status to active and the stored expiry is set.
 */
package com.pelmenex.my_module.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.my_module.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** J14: the subscription page shows the server's state on opening, unpaid with the login coupon. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private long uid;

    @Before
    public void signedIn() throws InterruptedException {
        BackendStandIn.start();
        String email = "sub" + System.nanoTime() + "@example.org";
        // The uid the server assigned is kept for seeding the coupon and for the server's
        // subscription flag.
        uid = BackendStandIn.store().account(email, true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        GlobalDataUpdater.setEmail(app, email);
    }

    @After
    public void tidy() {
        AppManger.getAppManager().finishAllActivity();
    }

    /** Opens the page the way the My tab does; it asks the server for the state itself. */
    private SubscriptionActivity open() {
        // setup runs the page through create, start and resume, which starts its request to the
        // server.
        return Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The same polling as the wizard test: at most 300 rounds of a 20 ms sleep and a
        // main-looper idle, about 6 s, then a "timed out" assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(SubscriptionActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidUserSeesInactiveAndCopiesTheLoginCoupon() throws InterruptedException {
        UserSubscriptionManager.INSTANCE.setCouponCode(uid, "WELCOME30");
        UserSubscriptionManager.INSTANCE.setCouponExpirationDate(uid, "2027-01-31");
        SubscriptionActivity page = open();
        // Asserted without waiting: an unpaid user sees "inactive" as soon as the page opens.
        assertEquals(page.getString(R.string.my_subscription_inactive), text(page, R.id.tv_subscription_status));
        // the containers the code toggles hold their views: the coupon shows, the "--" date does not
        assertTrue(page.findViewById(R.id.ccl_subscription_coupon).isShown());
        // isShown is false when the view or any of its parents is not visible.
        assertFalse(page.findViewById(R.id.tv_subscription_date).isShown());
        assertEquals("WELCOME30", text(page, R.id.tv_coupon_code));
        assertTrue(text(page, R.id.tv_coupon_code_date).contains("2027-01-31"));
        // Clicking the code copies it to the clipboard and shows the "copied" toast.
        page.findViewById(R.id.tv_coupon_code).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WELCOME30", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.device_module_setting_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidUserSeesTheServersActiveStateWithTheExpiryOnOpeningAfterSignIn() throws InterruptedException {
        // signed in just now: the login coupon is stored, no state yet, the server knows the payment
        UserSubscriptionManager.INSTANCE.setCouponCode(uid, "WELCOME30");
        UserSubscriptionManager.INSTANCE.setCouponExpirationDate(uid, "2027-01-31");
        // The server now reports this uid as paid, although the device has no stored state yet.
        BackendStandIn.setSubscriptionActive(uid, true);
        SubscriptionActivity page = open();
        // Waits until the server's reply replaces the initial status with "active".
        await(() -> page.getString(R.string.my_subscription_active).equals(text(page, R.id.tv_subscription_status)));
        assertFalse(page.findViewById(R.id.ccl_subscription_coupon).isShown());
        assertTrue(page.findViewById(R.id.tv_subscription_date_tip).isShown());
        long expiry = UserSubscriptionManager.INSTANCE.getSubscriptionExpirationTime(uid);
        // The expiry is stored in seconds, so it is compared with the current time divided by
        // 1000.
        assertTrue(expiry > System.currentTimeMillis() / 1000);
        // The date label must contain the expiry formatted by DateUtil as year-month-day.
        assertTrue(text(page, R.id.tv_subscription_date_tip).contains(new DateUtil(expiry, true).getY_M_D()));
    }
}
