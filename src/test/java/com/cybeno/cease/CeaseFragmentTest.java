/*
 * Robolectric tests of the Cease detail page. Before each test, a fresh account is created on
 * BackendStandIn, its uid is stored in preferences and the intro is marked as seen. Each test
 * opens MainActivity, taps the Cease button and waits for two backend requests before reading the
 * page. Answers are ticked by laying out RecyclerView rows by hand and clicking radio buttons.
 * Results are checked in the backend's rows, in the user's local TB_cease_info row, and in the
 * page's views and toasts. Waiting both sleeps in real time and idles the paused main looper.
 */
package com.cybeno.cease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.TB_cease_info;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.lib_common.utils.PrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * J49: the Cease detail page (its intro gone through) with its two questionnaires; answers go to
 * the server and the local table, and the status row shows the first health answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CeaseFragmentTest {

    private long uid;
    private Fragment detail;
    private ActivityController<MainActivity> screen;

    @Before
    public void signIn() {
        BackendStandIn.start();
        // System.nanoTime makes each test's account name unique, keeping its rows apart from other
        // tests'.
        uid = BackendStandIn.store().account("cease" + System.nanoTime() + "@example.com", true).uid;
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        // With this flag set, the Cease tab opens the detail page directly.
        PrefUtil.save(RuntimeEnvironment.getApplication(), "CEASE_IS_NOT_FIRST", true);
    }

    @After
    public void closeTheMainScreen() {
        // screen stays null when a test failed before opening the page.
        if (screen != null) screen.pause().stop().destroy();
    }

    /** Opens the Cease tab, which goes straight to the detail page, and waits for both lists. */
    private void openTheDetailPage() {
        // Two requests beyond this count mean both questionnaire lists were fetched.
        int before = BackendStandIn.requestCount();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.button_cease).performClick();
        await(() -> BackendStandIn.requestCount() >= before + 2);
        // Gives the responses another 500 ms to reach the views.
        settle();
        detail = main.getSupportFragmentManager().findFragmentByTag("CEASE_PAGE_DETAIL");
    }

    private static void await(BooleanSupplier done) {
        // At most 500 rounds, each advancing the looper's clock by 10 ms and sleeping 10 ms, so at
        // least about 5 s of real time before giving up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void settle() {
        // A fixed wait: await with a wall-clock condition keeps the looper running for 500 ms.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    private RecyclerView questions(String type) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            // The two child fragments are told apart by their "ProfileType" argument; the
            // AssertionError names the type that was not found.
            if (type.equals(f.requireArguments().getString("ProfileType"))) {
                return f.requireView().findViewById(R.id.health_rec);
            }
        }
        throw new AssertionError(type);
    }

    /** The row at position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        // Robolectric creates rows only after measure and layout; scrolling first and using a
        // fixed 1080×1920 size give the wanted row a view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ticks option `option` (1-based) of the first `count` questions, then taps update. */
    private void answerAndUpdate(String type, int count, int option) {
        RecyclerView list = questions(type);
        for (int i = 0; i < count; i++) {
            RadioGroup group = row(list, i).findViewById(R.id.radio_group);
            // option is 1-based, the child index 0-based: option 2 clicks child 1.
            group.getChildAt(option - 1).performClick();
        }
        // The update button sits in the list's last row.
        row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.bt_update).performClick();
    }

    private TB_cease_info stored() {
        // The user's first local row; null until the page has saved one.
        return DataSupport.where("uid = ?", String.valueOf(uid)).findFirst(TB_cease_info.class);
    }

    @Test
    public void healthProfileAnswersAreSentStoredAndShownAsStatus() {
        openTheDetailPage();
        answerAndUpdate("Health Profile", 11, 2);
        await(() -> stored() != null);
        settle();

        JsonObject sent = BackendStandIn.store().rows(uid, "cease").get(0).getAsJsonObject();
        // The server's first row has q1 to q11 all set to 2.
        for (int q = 1; q <= 11; q++) assertEquals(2, sent.get("q" + q).getAsInt());
        assertTrue(stored().getHealthQuestion().contains("\"q11\":2"));
        TextView result = detail.requireView().findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, ((View) detail.requireView().findViewById(R.id.ll_status)).getVisibility());
        // The status shows entry 1 of the first question's answer array, which matches option 2.
        assertEquals(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.cease_health_question1)[1], result.getText().toString());
    }

    @Test
    public void anUnansweredQuestionStopsTheUploadButSelfReportsLastIsOptional() {
        // With only 10 of the health questions answered, nothing is sent, the enter-correctly
        // toast appears and nothing is stored.
        openTheDetailPage();
        int before = BackendStandIn.requestCount();
        answerAndUpdate("Health Profile", 10, 1);
        settle();
        assertEquals(before, BackendStandIn.requestCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_module_guardian_enter_correctly), toastText());
        assertNull(stored());

        // Self Report with 9 answers is accepted; its stored JSON carries q20 set to 1 while the
        // health answers stay null.
        answerAndUpdate("Self Report", 9, 1);
        await(() -> stored() != null);
        assertTrue(stored().getSelfQuestion().contains("\"q20\":1"));
        assertNull(stored().getHealthQuestion());
    }

    @Test
    public void theDaysAnswersOnTheServerAreShownAndKeptLocally() {
        // A row for today's date on the backend, with all 11 answers set to 3, before the page
        // opens.
        JsonObject day = new JsonObject();
        day.addProperty("uid", uid);
        day.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        day.addProperty("updateDate", "2026-01-01 08:00:00");
        for (int q = 1; q <= 11; q++) day.addProperty("q" + q, 3);
        BackendStandIn.store().add(uid, "cease", day);
        openTheDetailPage();

        RadioGroup first = row(questions("Health Profile"), 0).findViewById(R.id.radio_group);
        // The checked button's id is compared with the answer value 3.
        assertEquals(3, first.getCheckedRadioButtonId());
        assertTrue(stored().getHealthQuestion().contains("\"q11\":3"));
        // One day row fills both local questionnaires.
        assertTrue(stored().getSelfQuestion().contains("\"q11\":3"));
    }

    /** The text of the last toast (ToastUtils puts it in a view of its own). */
    private static String toastText() {
        // Takes the latest toast's view and searches it for text.
        return textIn(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth first: returns the first TextView's text, or null when there is none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
