package com.pelmenex.my_module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.healthy.MainActivityTest;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.logoff.activity.LogoffActivity;
import com.pelmenex.my_module.setting.activity.AppSettingActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the settings list switches the unit, opens delete account, and signs out. */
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
    public void unitSwitchIsStoredDeleteAccountOpensAndSignOutEndsTheSession() {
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

        list.getChildAt(2).performClick();
        assertEquals(LogoffActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.btnSignOut).performClick();
        assertEquals(LoginActivityV2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserGuideManager.INSTANCE.isLoginOk());
        assertTrue(page.isFinishing());
    }
}
