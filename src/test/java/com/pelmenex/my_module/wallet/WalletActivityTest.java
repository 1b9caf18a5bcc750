/*
 * Robolectric tests of the wallet screens against BackendStandIn. Before each test a new account
 * is made on the server and its uid and email are written on the phone as the signed-in user. Each
 * test then builds an activity and polls with await while running the main looper, because the
 * server answers on other threads. One test types an address and checks the page that follows and
 * the server copy. One removes the server's bind code while the welcome screen is in the
 * background. One sums 25 stress rows on the coin page.
 */
package com.pelmenex.my_module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.wallet.activity.WalletActivity;
import com.pelmenex.my_module.wallet.activity.WalletCoinActivity;
import com.pelmenex.my_module.wallet.fragment.BindCodeFragment;
import com.pelmenex.my_module.wallet.fragment.WalletAddressFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** J15 wallet address added and saved on the server; J07 the bind-status check on coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * Full address typed in the first test and put on the server in the second; its first twelve
     * characters serve as an incomplete entry.
     */
    private static final String ADDRESS = "0x52908400098527886E0F7030069857D2E4169EE7";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Account id set anew by signedIn for each test; server rows are read and written under it.
     */
    private long uid;

    @Before
    public void signedIn() {
        BackendStandIn.start();
        // The nanoTime suffix gives each test its own email, so the account made below never meets
        // one left by an earlier test of the run.
        String email = "wallet" + System.nanoTime() + "@example.org";
        uid = BackendStandIn.store().account(email, true).uid;
        // The uid in preferences marks the signed-in user; it is written before any test builds an
        // activity.
        new PreferenceUtility(app).updateLongValueWithKey("uid", uid);
        GlobalDataUpdater.setEmail(app, email);
    }

    @After
    public void tidy() {
        // Dialogs still showing, such as the unbind warning, are closed so none stays open into
        // the next test.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Finishes every activity the app manager holds, including the welcome screen the second
        // test builds.
        AppManger.getAppManager().finishAllActivity();
    }

    /**
     * Checks done up to 300 times, 20 ms apart, running the main looper's queued work after each
     * sleep, so it waits about 6 s at most; unlike the other classes' helpers it fails with timed
     * out if done is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Fragment now in frame_layout; it is null until the first page is attached, and instanceof on
     * null is false, so the awaits stay false until then.
     */
    private static Fragment page(WalletActivity w) {
        return w.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void newAddressIsVerifiedSavedAndTheBindCodeStepFollows() throws InterruptedException {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The address page is attached only after setup returns, so the test waits for it instead
        // of reading it at once.
        await(() -> page(wallet) instanceof WalletAddressFragment);
        EditText field = page(wallet).requireView().findViewById(R.id.edt_message);
        // Twelve characters are too few for an address: the save button must stay disabled.
        field.setText(ADDRESS.substring(0, 12));
        assertTrue(!page(wallet).requireView().findViewById(R.id.btn_save).isEnabled());
        field.setText(ADDRESS);
        // Saving sends the full address; the test waits for the bind-code page and then checks the
        // server copy.
        page(wallet).requireView().findViewById(R.id.btn_save).performClick();
        await(() -> page(wallet) instanceof BindCodeFragment);
        // The server keeps the address under wallet.address for this user, exactly as typed.
        assertEquals(ADDRESS, BackendStandIn.store().get(uid, "wallet.address").getAsString());
    }

    @Test
    public void comingToTheForegroundKeepsTheBindStatusAndWarnsWhenTheHubUnbinds() throws InterruptedException {
        com.pelmenex.data_link.user_pre.UserGuideManager.INSTANCE.init();
        com.pelmenex.data_link.user_pre.UserGuideManager.INSTANCE.setLoginOk(uid);
        // With both an address and a bind code on the server, the first status check is expected
        // to give wallet status 1.
        BackendStandIn.store().put(uid, "wallet.address", new com.google.gson.JsonPrimitive(ADDRESS));
        BackendStandIn.store().put(uid, "wallet.bindCode", new com.google.gson.JsonPrimitive("HUB-1"));
        org.robolectric.android.controller.ActivityController<com.pelmenex.my_module.login.activity.WelcomeActivity> main =
                Robolectric.buildActivity(com.pelmenex.my_module.login.activity.WelcomeActivity.class).setup();
        await(() -> GlobalUserDataFetcher.getWalletStatus(app) == 1);

        // Dropping the bind code on the server while the screen is open; pausing, stopping,
        // starting and resuming then brings it back to the foreground so the check runs again.
        BackendStandIn.store().remove(uid, "wallet.bindCode");
        main.pause().stop();
        main.start().resume();
        // Waits until a dialog is both created and showing, then reads all text under its decor
        // view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(com.pelmenex.healthy.MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("unbound from the Hub console"));
        // After the warning the stored wallet status falls to 0.
        await(() -> GlobalUserDataFetcher.getWalletStatus(app) == 0);
    }

    @Test
    public void coinPageShowsTheBalanceOfTheMeasurementsSent() throws InterruptedException {
        // 25 rows stamped now; the expected sum 2.5 works out to 0.1 a row in this case.
        for (int i = 0; i < 25; i++) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("recordTime", String.valueOf(System.currentTimeMillis()));
            BackendStandIn.store().add(uid, "stress", row);
        }
        WalletCoinActivity coin = Robolectric.buildActivity(WalletCoinActivity.class).setup().get();
        android.widget.TextView sum = coin.findViewById(R.id.tv_coin_sum);
        // The sum reads -- until the balance arrives, so any other text ends the wait.
        await(() -> !"--".contentEquals(sum.getText()));
        assertEquals("2.5", sum.getText().toString());
    }
}
