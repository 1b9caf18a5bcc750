/*
 * Robolectric test that launches each static information activity and checks that its title string
 * and any content strings appear as text in its window. Every activity goes through the one
 * helper, which builds it, walks the decor view with Views.withText for each string, and fails
 * when a lookup returns null.
 */
package com.pelmenex.sport_module.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.apg.activity.ApgInfoActivity;
import com.pelmenex.sport_module.ui.blood.BloodInfoActivity;
import com.pelmenex.sport_module.ui.ecg.EcgInfoActivity;
import com.pelmenex.sport_module.ui.fatigue.FatigueInfoActivity;
import com.pelmenex.sport_module.ui.heart.HeartInfoActivity;
import com.pelmenex.sport_module.ui.heart.RespiratoryInfoActivity;
import com.pelmenex.sport_module.ui.sleep.ApneaInfoActivity;
import com.pelmenex.sport_module.ui.sleep.SleepInfoActivity;
import com.pelmenex.sport_module.ui.spo2.Spo2DetailActivity;
import com.pelmenex.sport_module.ui.stress.activity.StressInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33, J36, J37, J39, J42, J43: each static information page opens (as its plain Intent does) under its title, with its content. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * The title is checked first, with the class's simple name as the failure message, then each
     * content string, with that string as its message; an empty content list checks the title
     * alone.
     */
    private static void opens(Class<? extends Activity> page, int title, int... content) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its layout is attached to the window before any text lookup.
        Activity a = Robolectric.buildActivity(page).setup().get();
        // Resolving the resource through the activity itself keeps the expected text in the same
        // locale the page renders.
        assertNotNull(page.getSimpleName(), Views.withText(a.getWindow().getDecorView(), a.getString(title)));
        for (int text : content) {
            assertNotNull(a.getString(text), Views.withText(a.getWindow().getDecorView(), a.getString(text)));
        }
    }

    @Test
    public void everyInfoPageOpensUnderItsTitle() {
        opens(HeartInfoActivity.class, R.string.sport_module_heart_rate, R.string.sport_module_heart_info_text);
        opens(RespiratoryInfoActivity.class, R.string.sport_module_heart_breath, R.string.sport_module_respiratory_info_text);
        opens(BloodInfoActivity.class, R.string.sport_module_blood_rate, R.string.sport_module_blood_info_text);
        opens(FatigueInfoActivity.class, R.string.sport_module_fatigue_activity, R.string.sport_module_fatigue_info_text);
        opens(EcgInfoActivity.class, R.string.sport_module_page_ecg_2, R.string.sport_module_ecg_info_text);
        opens(SleepInfoActivity.class, R.string.sport_module_sleep_activity, R.string.sport_module_sleep_info_text);
        opens(ApneaInfoActivity.class, R.string.sport_module_sleep_apnea, R.string.sport_module_apnea_info_text);
        // Only one resource is passed here, so the description is the single text checked and no
        // content follows.
        opens(Spo2DetailActivity.class, R.string.sport_module__spo2_description);
        // the four parts of the APG page
        opens(ApgInfoActivity.class, R.string.apg_title_bar_text_3, R.string.apg_info_text_2, R.string.apg_info_text_10,
                R.string.apg_info_text_21, R.string.apg_info_text_25);
        // The stress page is checked by its title bar text alone.
        opens(StressInfoActivity.class, R.string.stress_title_bar_text_2);
    }
}
