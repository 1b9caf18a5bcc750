package com.pelmenex.my_module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.healthy.LoadingActivity;
import com.pelmenex.healthy.MainActivityTest;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.logoff.activity.LogoffActivity;
import com.pelmenex.my_module.setting.activity.AppSettingActivityV2;
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity;
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * J12: the settings list switches the unit, opens delete account (the firmware row finds no screen,
 * the router's route to the web page works), and signs out until the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tidy() {
        AppManger.getAppManager().finishAllActivity();
    }

    @Test
    public void unitSwitchIsStoredRowsOpenTheirScreensAndSignOutEndsTheSession() {
        UserGuideManager.INSTANCE.init();
        UserGuideManager.INSTANCE.setLoginOk(5L);
        AppSettingActivityV2 page = Robolectric.buildActivity(AppSettingActivityV2.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EnumMeasureUnit.Imperial, GlobalUserDataFetcher.getPreferredMeasureUnit(app));
        assertTrue(MainActivityTest.texts(list.getChildAt(0)).contains(page.getString(R.string.unit_imperial)));

        // the firmware screen is not in the app (README): the router finds no route and opens nothing
        list.getChildAt(1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        list.getChildAt(2).performClick();
        assertEquals(LogoffActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // the router's other route: the air-quality logo opens its page in the app's web-page screen
        AirQualityIndexActivity aqi = Robolectric.buildActivity(AirQualityIndexActivity.class).setup().get();
        aqi.findViewById(com.pelmenex.sport_module.R.id.tv_air_quality_index_logo).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://vendor.example/", web.getStringExtra("url"));
        assertEquals(aqi.getString(com.pelmenex.sport_module.R.string.aqi_title), web.getStringExtra("title"));

        page.findViewById(R.id.btnSignOut).performClick();
        assertEquals(LoginActivityV2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserGuideManager.INSTANCE.isLoginOk());
        assertTrue(page.isFinishing());

        // the next start reads the stored state and opens sign-in
        Robolectric.buildActivity(LoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(LoginActivityV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
