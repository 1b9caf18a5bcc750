/*
 * Opens StepFeedbackActivity with a watch count of 5000 and enters 4000 through the dialog. It
 * checks the shown difference, then pushes the feedback and checks the watch's setting 9. Last, it
 * checks that the screen shows its service layout and is finishing.
 */
package com.pelmenex.sport_module.ui.stepfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.WatchDevice;

/** J38: the watch counted 5000 steps, the user 4000: the sensitivity goes from 2 down to 0 on the watch. */
@RunWith(RobolectricTestRunner.class)
public class StepFeedbackActivityTest {

    @Test
    public void tooManyStepsLowersTheWatchSensitivity() throws InterruptedException {
        WatchDevice watch = Watch.connect();
        StepFeedbackActivity a = Robolectric.buildActivity(StepFeedbackActivity.class,
                StepFeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 5000)).setup().get();
        a.binding.stepFeedbackMuchText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.ofClass(dialog.getWindow().getDecorView(), EditText.class).setText("4000");
        dialog.findViewById(R.id.ok_btn).performClick();
        // The 5000 counted minus the 4000 entered gives the 1000 looked for under
        // stepFeedbackMuchText.
        assertEquals("1000", Views.withText(a.binding.stepFeedbackMuchText, "1000").getText().toString());

        Views.withText(a.getWindow().getDecorView(), a.getString(R.string.step_feedback_dialog_push_txt)).performClick();
        // Gives 1.5 s of pumping for the push to reach the watch before its setting is read.
        Watch.pump(1500);
        assertEquals(0, watch.getSetting(9)[0]);
        assertEquals(View.VISIBLE, a.binding.feedbackServiceLayout.getVisibility());
        assertTrue(a.isFinishing());
    }
}
