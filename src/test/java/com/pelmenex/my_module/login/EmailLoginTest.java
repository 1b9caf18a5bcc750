/*
 * Walks e-mail code login against the backend started once for the class. codeScreen types the
 * address on LoginActivityV2 and opens the EmailVerificationActivity it starts; awaitCode waits
 * until the screen's LoginViewModel has the code response; type enters a code. A returning user
 * with a stored profile and goal reaches MainActivity with the three guide flags set and local
 * rows copied. A wrong code is refused, and the right code creates a new account and opens
 * WelcomeActivity. Empty or malformed addresses start nothing.
 */
package com.pelmenex.my_module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.data.HealthGoalEntity;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.login.activity.EmailVerificationActivity;
import com.pelmenex.my_module.login.activity.GuideEntryActivity;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.login.activity.WelcomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** J08: e-mail code login from the login screen to the next step, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    /**
     * Started once for the class; the three tests share the same server.
     */
    @BeforeClass
    public static void server() {
        BackendStandIn.start();
    }

    @After
    public void tidy() {
        // Finishes every screen after each test, since the activity stack is static.
        com.pelmenex.data_link.AppManger.getAppManager().finishAllActivity();
    }

    /**
     * Polls up to 300 rounds of 20 ms, about 6 s, and fails with "timed out" if done is still
     * false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Types the e-mail on the login screen and opens the code screen it starts. */
    private static Activity codeScreen(String email) {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        ((EditText) login.findViewById(R.id.email_edt)).setText(email);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // The code screen must receive the typed address in EXTRA_EMAIL.
        assertEquals(email, next.getStringExtra(EmailVerificationActivity.EXTRA_EMAIL));
        return Robolectric.buildActivity(EmailVerificationActivity.class, next).setup().get();
    }

    /** Waits until the server has mailed the code. */
    private static void awaitCode(Activity screen) throws InterruptedException {
        // ViewModelProvider returns the LoginViewModel already held in the screen's store, so this
        // reads the screen's own LiveData; the factory is used only when none exists yet.
        LoginViewModel vm = new ViewModelProvider((ViewModelStoreOwner) screen,
                new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        await(() -> vm.getEmailCodeLiveData().getValue() != null);
    }

    /**
     * No submit click follows this in the tests: the screen acts on the entered text by itself.
     */
    private static void type(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.edt_email_code_input)).setText(code);
    }

    @Test
    public void returningUserSignsInGetsProfileAndGoalAndReachesMain() throws Exception {
        String email = "return@example.org";
        // The true flag makes an account that already exists, unlike the new user of the next
        // test, who has none until the code is accepted.
        long uid = BackendStandIn.store().account(email, true).uid;
        BackendStandIn.store().put(uid, "user.info", JsonParser.parseString(
                "{\"uid\":" + uid + ",\"gender\":1,\"height\":170,\"weight\":64.0,\"birthday\":\"1988-02-03\",\"nickname\":\"Rae\"}"));
        BackendStandIn.store().put(uid, "user.goal", JsonParser.parseString(
                "{\"uid\":" + uid + ",\"target_step\":9000,\"target_weight\":60.0}"));

        Activity screen = codeScreen(email);
        awaitCode(screen);
        type(screen, BackendStandIn.lastCodeFor(email));
        // Waits for both the next screen and the server's user.account record, which arrive
        // separately.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && BackendStandIn.store().get(uid, "user.account") != null);

        // getNextStartedActivity takes the Intent off the queue, unlike the peek used while
        // waiting.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserGuideManager.INSTANCE.isLoginOk() && UserGuideManager.INSTANCE.isProfileOk() && UserGuideManager.INSTANCE.isGoalOk());
        // The goal and profile stored on the server must now be in the local tables for this uid.
        assertEquals(9000, DataSupport.where("uid=?", "" + uid).findFirst(HealthGoalEntity.class).getTarget_step());
        assertEquals("Rae", DataSupport.where("uid=?", "" + uid).findFirst(UserInfoEntity.class).getNickname());
        JsonObject account = BackendStandIn.store().get(uid, "user.account").getAsJsonObject();
        // The account record sent on login carries the device model.
        assertEquals(android.os.Build.MODEL, account.get("model").getAsString());
    }

    @Test
    public void wrongCodeIsRefusedThenTheRightOneTakesANewAccountToWelcome() throws Exception {
        String email = "new@example.org";
        Activity screen = codeScreen(email);
        awaitCode(screen);
        String code = BackendStandIn.lastCodeFor(email);
        // Picks a code that surely differs from the real one: 654321 if the real code is 123456,
        // otherwise 123456.
        type(screen, code.equals("123456") ? "654321" : "123456");
        // the server checks the code
        await(() -> screen.getString(R.string.email_verification_error_code).equals(ShadowToast.getTextOfLatestToast()));
        // A refused code creates no account on the server.
        assertNull(BackendStandIn.uidOf(email));
        assertFalse(screen.isFinishing());

        type(screen, code);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // A new account goes to WelcomeActivity rather than MainActivity, and the code screen
        // finishes.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNotNull(BackendStandIn.uidOf(email));

        // the new account's welcome coupon reaches the guide-entry page
        Activity guide = Robolectric.buildActivity(GuideEntryActivity.class).setup().get();
        TextView coupon = guide.findViewById(R.id.tv_coupon_code);
        // The coupon is loaded after the screen opens, so the test waits for the text.
        await(() -> coupon.getText().length() > 0);
        // Compared with the coupon code stored on the server for this account.
        assertEquals(BackendStandIn.store().account(email, false).couponCode, coupon.getText().toString());
    }

    @Test
    public void emptyOrMalformedEmailStaysOnTheLoginScreen() {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        // An empty address shows my_login_email_empty on the login screen.
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(com.pelmenex.healthy.MainActivityTest.texts(login.getWindow().getDecorView())
                .contains(login.getString(R.string.my_login_email_empty)));
        ((EditText) login.findViewById(R.id.email_edt)).setText("walker.example.org");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(com.pelmenex.healthy.MainActivityTest.texts(login.getWindow().getDecorView())
                .contains(login.getString(R.string.my_login_email_error)));
        // Neither click started an activity, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
