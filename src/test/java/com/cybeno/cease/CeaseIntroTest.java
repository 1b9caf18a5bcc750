/*
 * Robolectric test that opens MainActivity, switches to the Cease tab and walks its intro
 * fragments, looked up by tag in the support FragmentManager. The order is fixed: the web button
 * on the first page, skip to the second page, the disclaimer to the detail page, then back from
 * the detail page. Each click that changes fragments is followed by idling the main looper, so
 * pending work has run before visibility is checked. The final back step relies on the preference
 * written by the disclaimer click, so the steps cannot be reordered.
 */
package com.cybeno.cease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybeno.cease.ui.CeaseWebViewActivity;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.lib_common.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendStandIn;

/**
 * J48: the Cease tab's first intro page opens the program web page and leads to the second, whose
 * disclaimer button opens the detail page and marks the intro as gone through.
 */
@RunWith(RobolectricTestRunner.class)
public class CeaseIntroTest {

    @Test
    public void introPagesLeadToTheDetailPageAndOpenTheProgramPage() {
        BackendStandIn.start();
        // setup() drives the activity through create, start and resume, so its views exist for the
        // click below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.button_cease).performClick();
        // Runs whatever the tab click posted to the main looper, such as an asynchronously
        // committed fragment transaction, so the tagged fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment first = fm.findFragmentByTag("CEASE_PAGE_FIRST");

        first.requireView().findViewById(R.id.bt_webview).performClick();
        // The web button starts an activity rather than swapping a fragment; Robolectric records
        // the Intent instead of launching it, so the test builds that activity itself from the
        // Intent.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CeaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        CeaseWebViewActivity page = Robolectric.buildActivity(CeaseWebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webView);
        // The shadow WebView remembers the last URL passed to it for loading, which shows what the
        // page loads while being set up.
        assertEquals("https://labs.example/", shadowOf(view).getLastLoadedUrl());

        first.requireView().findViewById(R.id.button_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skip hides the first page rather than removing it, so the same fragment instance can
        // still be checked later.
        assertTrue(first.isHidden());
        Fragment second = fm.findFragmentByTag("CEASE_PAGE_SECOND");
        assertTrue(second.isVisible());

        second.requireView().findViewById(R.id.bt_disclaimer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isHidden());
        assertTrue(fm.findFragmentByTag("CEASE_PAGE_DETAIL").isVisible());
        // The default of false makes this assertion fail if the disclaimer click never wrote the
        // key.
        assertTrue(PrefUtil.getBoolean(main, "CEASE_IS_NOT_FIRST", false));

        // once gone through, the intro forwards straight back to the detail page
        Fragment detail = fm.findFragmentByTag("CEASE_PAGE_DETAIL");
        detail.requireView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first page stays hidden and the detail page stays visible, so the stored flag
        // decides where back leads.
        assertTrue(first.isHidden());
        assertTrue(detail.isVisible());
        // Ends the lifecycle that setup() left in the resumed state.
        screen.pause().stop().destroy();
    }
}
