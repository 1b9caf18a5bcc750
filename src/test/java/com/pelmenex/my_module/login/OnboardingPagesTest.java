/*
 * Drives the onboarding screens under Robolectric: the welcome page, the guide entry page with its
 * stored coupon, the height unit wheel, the birthday step under an Arabic locale, the chain of
 * profile steps and the date picker. Each test builds a page with
 * Robolectric.buildActivity(...).setup(), clicks its views, and reads the intent of the next
 * screen from the shadow's queue of started activities. Some tests seed shared singletons
 * (UserSubscriptionManager, NewProfileDraft and the "uid" preference) before the page opens,
 * because the page reads them while it is being created. Every page is finished after each test.
 */
package com.pelmenex.my_module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.login.activity.GuideEntryActivity;
import com.pelmenex.my_module.login.activity.WelcomeActivity;
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileBirthdayActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileCategoryActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileDraft;
import com.pelmenex.my_module.useractivity.profile.NewProfileGenderActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileHeightActivity;
import com.pelmenex.my_module.widget.DatetimePickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** J09 welcome page, the profile steps and their date picker, and J10 guide entry with the welcome coupon. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPagesTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    /**
     * The application context, used for preferences, for building intents and for the
     * application-level shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tidy() {
        // Finishes every activity AppManger tracks, so pages a test leaves open, such as the
        // profile steps of the chain test, do not carry into the next test.
        AppManger.getAppManager().finishAllActivity();
    }

    @Test
    public void welcomeOpensPrivacyAndContinuesToTheProfile() {
        // The extra is set to 1 here so the test can later check that the gender step receives the
        // same value forwarded.
        WelcomeActivity page = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(app, WelcomeActivity.class).putExtra("profile_view_status", 1)).setup().get();
        page.findViewById(R.id.tv_welcome_privacy).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call after
        // "continue" returns the gender step and not this privacy page again.
        Intent privacy = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Only the scheme prefix is checked, so both http and https addresses pass.
        assertTrue(privacy.getStringExtra("url").startsWith("http"));
        page.findViewById(R.id.btn_welcome_continue).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewProfileGenderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("profile_view_status", 0));
        // Continuing also finishes the welcome page, so going back does not return to it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void guideEntryShowsTheStoredCouponAndGoesToMain() throws InterruptedException {
        // The page looks the coupon up by the stored uid, so the code and its expiry are saved
        // under the same uid 42.
        new PreferenceUtility(app).updateLongValueWithKey("uid", 42L);
        UserSubscriptionManager.INSTANCE.setCouponCode(42L, "HELLO15");
        UserSubscriptionManager.INSTANCE.setCouponExpirationDate(42L, "2027-03-01");
        GuideEntryActivity page = Robolectric.buildActivity(GuideEntryActivity.class).setup().get();
        // Polls at most 100 times, sleeping 20 ms and then running posted main-looper work, about
        // 2 s in all, and stops as soon as the coupon text is no longer empty; on timeout the
        // assertion below fails.
        for (int i = 0; i < 100 && ((TextView) page.findViewById(R.id.tv_coupon_code)).getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("HELLO15", ((TextView) page.findViewById(R.id.tv_coupon_code)).getText().toString());
        // Checked with contains because the expiry is set inside a longer label.
        assertTrue(((TextView) page.findViewById(R.id.tv_coupon_code_date)).getText().toString().contains("2027-03-01"));
        page.findViewById(R.id.btn_guide_entry).performClick();
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void heightStepShowsTheWheelOfTheUnitChosen() {
        // A new page starts in centimetres: the cm wheel is shown and the feet wheel is hidden.
        NewProfileHeightActivity page = Robolectric.buildActivity(NewProfileHeightActivity.class).setup().get();
        View cm = page.findViewById(R.id.height_picker_cn);
        View feet = page.findViewById(R.id.height_picker_en);
        assertTrue(cm.isShown());
        assertFalse(feet.isShown());
        // the user drags the unit wheel up by one row, from cm to ft
        View unit = page.findViewById(R.id.unit_picker);
        // One timestamp serves all three events: a press at y=100, a move to y=50 and a release
        // there, a 50-pixel upward drag that the test expects to move the wheel by one row.
        long t = SystemClock.uptimeMillis();
        unit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        unit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 50, 0));
        unit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 50, 0));
        assertFalse(cm.isShown());
        assertTrue(feet.isShown());
    }

    @Test
    public void birthdayStepStoresTheDateInAsciiDigitsUnderAnArabicLocale() {
        // The default locale is saved and restored in finally, so later tests do not run under
        // Arabic.
        Locale before = Locale.getDefault();
        // Under this locale, number formatting may produce non-ASCII digits; the test expects the
        // stored birthday to keep ASCII digits.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            // Seeding the draft makes the page open on this date, and clicking next must write it
            // back unchanged.
            NewProfileDraft.INSTANCE.setBirthday("1990-01-01");
            NewProfileBirthdayActivity page = Robolectric.buildActivity(NewProfileBirthdayActivity.class).setup().get();
            page.findViewById(R.id.btn_next).performClick();
            assertEquals("1990-01-01", NewProfileDraft.INSTANCE.getBirthday());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSummaryOpenedOutsideTheFirstRunClosesEveryStepOnSave() throws ClassNotFoundException {
        // Collects every step passed before the category page, so the test can check at the end
        // that each one is finishing.
        List<Activity> steps = new ArrayList<>();
        Activity step = Robolectric.buildActivity(NewProfileGenderActivity.class).setup().get();
        // Each round clicks next, takes the intent that was started and builds that class with the
        // same intent, so extras flow from step to step; the loop stops when the category page is
        // reached.
        while (!(step instanceof NewProfileCategoryActivity)) {
            steps.add(step);
            step.findViewById(R.id.btn_next).performClick();
            Intent next = shadowOf(step).getNextStartedActivity();
            // The cast is unchecked because Class.forName returns Class<?>.
            step = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
        step.findViewById(R.id.btn_next).performClick();
        // Four steps, starting with the gender step, come before the category page.
        assertEquals(4, steps.size());
        // The step's simple class name is the assertion message, so a failure names the step that
        // stayed open.
        for (Activity done : steps) assertTrue(done.getClass().getSimpleName(), done.isFinishing());
        assertTrue(step.isFinishing());
    }

    @Test
    public void theDatePickerGivesAMonthsLastDayForADayPastIt() {
        DatetimePickerView picker = new DatetimePickerView(app);
        // February 31 does not exist and 2023 is not a leap year, so the day is expected to be
        // clamped to 28.
        picker.setDate(2023, 2, 31);
        assertEquals("2023-02-28", picker.getDate());
    }
}
