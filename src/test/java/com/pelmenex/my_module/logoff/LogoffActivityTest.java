/*
 * Runs the delete-account wizard LogoffActivity against BackendStandIn. Each test creates a fresh
 * account under a unique e-mail, stores that address for the app and opens the wizard. The test
 * advances through the pages by clicking buttons in each page's fragment, then polls the
 * ViewPager2 position, because the server's replies arrive off the main thread. await does the
 * polling, page reads the position, view finds a page's fragment, toCodePage reaches the code page
 * once the code is mailed, and type enters a code.
 */
package com.pelmenex.my_module.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.logoff.activity.LogoffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** J11: the four-page delete-account wizard, confirmed by the code the server mails. */
@RunWith(RobolectricTestRunner.class)
public class LogoffActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The nanoTime suffix gives each test its own account, so accounts created by earlier tests do
     * not collide on the server.
     */
    private String email;
    /**
     * The controller is kept so a test can recreate the activity.
     */
    private ActivityController<LogoffActivity> controller;
    private LogoffActivity wizard;

    @Before
    public void open() throws InterruptedException {
        BackendStandIn.start();
        email = "leave" + System.nanoTime() + "@example.org";
        BackendStandIn.store().account(email, true);
        // The wizard sends its code to the address stored here.
        GlobalDataUpdater.setEmail(app, email);
        controller = Robolectric.buildActivity(LogoffActivity.class).setup();
        wizard = controller.get();
        // Runs the work posted during setup before the first click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tidy() {
        AppManger.getAppManager().finishAllActivity();
    }

    /**
     * Polls at most 300 times, sleeping 20 ms and then idling the main looper so posted results
     * are delivered, about 6 s in all; the final assertion fails with "timed out" if the condition
     * never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private int page() {
        // A zero-based page index: 1 is the code page, 3 is the last page.
        return ((ViewPager2) wizard.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private View view(int page) {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, and by
        // default ids equal positions. requireView throws if that page has no view yet.
        return wizard.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
    }

    /** Page 1 OK, then waits until page 2 has had the code mailed. */
    private void toCodePage() throws InterruptedException {
        view(0).findViewById(R.id.btn_ok).performClick();
        // Taken from the activity's ViewModelStore, so this returns the LogoffViewModel already
        // stored there if one exists.
        LogoffViewModel vm = new ViewModelProvider(wizard.getViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(LogoffViewModel.class);
        // Waits for both the page change and a non-null code LiveData, which shows the send
        // request has completed.
        await(() -> page() == 1 && vm.getEmailCodeLiveData().getValue() != null);
    }

    private void type(String code) {
        ((EditText) view(1).findViewById(R.id.edt_email_code_input)).setText(code);
        // Runs the work the text change posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mailedCodeAndAgreementDeleteTheAccountThenLoginOpens() throws InterruptedException {
        toCodePage();
        // lastCodeFor returns the code the server recorded for this e-mail.
        type(BackendStandIn.lastCodeFor(email));
        await(() -> page() == 2);
        ((CheckBox) view(2).findViewById(R.id.cb_agree)).setChecked(true);
        view(2).findViewById(R.id.btn_ok).performClick();
        await(() -> page() == 3);
        // A null uid means the server no longer holds the account.
        assertNull(BackendStandIn.uidOf(email));
        view(3).findViewById(R.id.btn_ok).performClick();
        assertEquals(LoginActivityV2.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCodePageRecreatedByTheSystemStillGoesOn() throws InterruptedException {
        toCodePage();
        // Recreate destroys the activity and rebuilds it as the system would; the field must be
        // refreshed because the old instance is gone.
        controller.recreate();
        wizard = controller.get();
        type(BackendStandIn.lastCodeFor(email));
        await(() -> page() == 2);
    }

    @Test
    public void noAgreementOrAWrongCodeKeepsTheAccount() throws InterruptedException {
        toCodePage();
        String code = BackendStandIn.lastCodeFor(email);
        // Picks a code that cannot match the mailed one: if the mailed code is 123456, 654321 is
        // typed.
        type(code.equals("123456") ? "654321" : "123456");
        // A wrong code still reaches page 2, so the code is checked only when the deletion is
        // sent.
        await(() -> page() == 2);
        view(2).findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the agreement ticked, the tip toast is expected and the account is kept.
        assertEquals(wizard.getString(R.string.logoff_tip7), ShadowToast.getTextOfLatestToast());
        // the server checks the code: a wrong one deletes nothing
        ((CheckBox) view(2).findViewById(R.id.cb_agree)).setChecked(true);
        view(2).findViewById(R.id.btn_ok).performClick();
        // Waits for the toast that shows the server rejected the code.
        await(() -> wizard.getString(R.string.email_verification_error_code).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, page());
        assertNotNull(BackendStandIn.uidOf(email));
    }
}
