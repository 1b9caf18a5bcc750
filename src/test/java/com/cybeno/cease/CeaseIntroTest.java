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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J48: the Cease tab's first intro page leads to the second and opens the program web page. */
@RunWith(RobolectricTestRunner.class)
public class CeaseIntroTest {

    @Test
    public void firstPageOpensTheProgramPageAndSkipsToTheSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_cease).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment first = fm.findFragmentByTag("CEASE_PAGE_FIRST");

        first.requireView().findViewById(R.id.bt_webview).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CeaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        CeaseWebViewActivity page = Robolectric.buildActivity(CeaseWebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webView);
        assertEquals("https://labs.example/", shadowOf(view).getLastLoadedUrl());

        first.requireView().findViewById(R.id.button_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isHidden());
        assertTrue(fm.findFragmentByTag("CEASE_PAGE_SECOND").isVisible());
    }
}
