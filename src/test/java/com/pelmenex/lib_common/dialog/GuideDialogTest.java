/*
 * First checks GuideDialog alone: an empty title hides the title view, the content is shown, and
 * confirm dismisses the dialog. Then, with a server account and a connected watch,
 * GuardianActivity and MeasurementActivity each show their guide text on the first open and set
 * the matching UserGuideManager flag. A second open of either screen shows no guide. guideOf finds
 * the showing GuideDialog, reads its text and confirms it, so a later call does not find the same
 * dialog.
 */
package com.pelmenex.lib_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.guardian.GuardianActivity;
import com.pelmenex.lib_common.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * J52: the guide dialog shows its content, an empty title hides the title row, confirm closes it;
 * the guardian settings and the measurement screens show their guide once.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogTest {

    @Test
    public void showsContentHidesAnEmptyTitleAndConfirmCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuideDialog dialog = new GuideDialog(activity);
        dialog.show();
        // An empty string is enough to hide the title row, as asserted below with View.GONE.
        dialog.setTitle("");
        dialog.setContent("Wear the watch snugly above the wrist bone.");

        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_guide_title).getVisibility());
        assertEquals("Wear the watch snugly above the wrist bone.",
                ((TextView) dialog.findViewById(R.id.tv_dialog_guide_content)).getText().toString());
        // The confirm button alone closes the dialog; no dismiss is called by the test.
        dialog.findViewById(R.id.btn_dialog_guide_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The text of the guide dialog the screen just opened shows (then confirmed), or null when it shows none. */
    private static String guideOf(Activity screen) {
        // Scans every dialog shown so far and picks the first GuideDialog that is still showing.
        // Confirming it is what stops the next call from returning the same text; with no such
        // dialog the result is null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof GuideDialog && d.isShowing()) {
                String text = ((TextView) d.findViewById(R.id.tv_dialog_guide_content)).getText().toString();
                d.findViewById(R.id.btn_dialog_guide_confirm).performClick();
                return text;
            }
        }
        return null;
    }

    @Test
    public void theGuardianAndMeasurementScreensShowTheirGuideOnce() throws InterruptedException {
        // The guide screens need a logged-in uid and a connected watch, so an account is made and
        // its uid stored first.
        BackendStandIn.start();
        long uid = BackendStandIn.store().account("guide@example.org", true).uid;
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        Watch.connect();

        Activity guardian = Robolectric.setupActivity(GuardianActivity.class);
        assertEquals(guardian.getString(com.pelmenex.device_module.R.string.device_module_guardian_guide), guideOf(guardian));
        // The flag is set once the first guide has been shown and confirmed, which is why the next
        // screen shows none.
        assertTrue(UserGuideManager.INSTANCE.isGuardianGuideOk());
        assertNull(guideOf(Robolectric.setupActivity(GuardianActivity.class)));

        // One Intent for both measurement screens, so the second differs only in that the guide
        // flag is now set.
        Intent bia = MeasurementActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 9);
        Activity measurement = Robolectric.buildActivity(MeasurementActivity.class, bia).setup().get();
        assertEquals(measurement.getString(com.pelmenex.sport_module.R.string.measurement_guide), guideOf(measurement));
        assertTrue(UserGuideManager.INSTANCE.isMeasurementGuideOk());
        assertNull(guideOf(Robolectric.buildActivity(MeasurementActivity.class, bia).setup().get()));
    }
}
