/*
 * Opens MainActivity, switches to the Info tab, and checks where the tab's links lead. Each link
 * is a TextView whose text holds a ClickableSpan; the test clicks the span and reads the activity
 * it started. The guide link is followed into CustomWebViewActivity to check the loaded URL. A
 * second test opens and destroys two main screens in turn and checks that the Info tab shows its
 * views in each.
 */
package com.pelmenex.info_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.info_module.trouble_ticket.activity.TroubleTicketActivity;
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J46: the Info tab of the main screen; its links open the guide page and the ticket screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    /**
     * Clicks the first ClickableSpan in the link's text and returns the activity it started, which
     * is taken off the queue; a text with no span fails with an index error.
     */
    private static Intent tap(MainActivity main, int linkId) {
        TextView link = main.findViewById(linkId);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void infoTabLinksOpenTheUserGuideAndTheTicketScreen() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.button_info).performClick();
        // The tab switch is posted to the main looper, so idle() is needed before the tab's views
        // can be found.
        shadowOf(Looper.getMainLooper()).idle();

        Intent guide = tap(main, R.id.tv_info_user_guide);
        assertEquals(CustomWebViewActivity.class.getName(), guide.getComponent().getClassName());
        // Starts the web screen with the very Intent the link built, so its extras decide the
        // page.
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class, guide).setup().get();
        WebView web = page.findViewById(R.id.pelmenex_privae_view);
        assertEquals(AppConfigUtil.GUIDE_URL, shadowOf(web).getLastLoadedUrl());

        assertEquals(TroubleTicketActivity.class.getName(),
                tap(main, R.id.tv_info_technical).getComponent().getClassName());
        // The info-center link sends its address in the "url" extra.
        assertEquals("https://info.vendor.example/", tap(main, R.id.tv_info_info_center_value).getStringExtra("url"));
        // Destroys the screen, so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    /** The one InfoFragment is shown again by the next main screen once the last one closed. */
    @Test
    public void theInfoTabOpensAgainInANewMainScreen() {
        // Each main screen is destroyed before the next is built, so the second round checks that
        // the tab shows again.
        for (int i = 0; i < 2; i++) {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            screen.get().findViewById(R.id.button_info).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.get().findViewById(R.id.tv_info_technical));
            screen.pause().stop().destroy();
        }
    }
}
