package com.pelmenex.lib_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J52: the guide dialog shows its content, an empty title hides the title row, confirm closes it. */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogTest {

    @Test
    public void showsContentHidesAnEmptyTitleAndConfirmCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuideDialog dialog = new GuideDialog(activity);
        dialog.show();
        dialog.setTitle("");
        dialog.setContent("Wear the watch snugly above the wrist bone.");

        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_guide_title).getVisibility());
        assertEquals("Wear the watch snugly above the wrist bone.",
                ((TextView) dialog.findViewById(R.id.tv_dialog_guide_content)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_guide_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
