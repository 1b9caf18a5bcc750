/*
 * Drives QRCodeRenameActivity under Robolectric. It starts the activity with a current name in the
 * DEFAULT_A extra and checks that the edit field shows that name. It then types an over-long name,
 * taps the confirm button found by its label, and reads the result the activity set.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.qrcode.QRCodeRenameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: renaming a QR slot returns the new name, cut to 30 UTF-8 bytes without a split character. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeRenameActivityTest {

    @Test
    public void longNameIsCutToThirtyBytes() {
        // Watch.app gives the app's utility code the application context it reads; the test
        // Application does not set it up.
        Watch.app();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QRCodeRenameActivity.class).putExtra("DEFAULT_A", "Card");
        QRCodeRenameActivity activity = Robolectric.buildActivity(QRCodeRenameActivity.class, start).setup().get();
        EditText name = activity.findViewById(R.id.edt_rename);
        assertEquals("Card", name.getText().toString());
        // 29 letters and one 3-byte character: 32 bytes; the split character is dropped.
        name.setText("abcdefghijklmnopqrstuvwxyzabc\u20ac");
        // The confirm button is found by walking the view tree for this visible text, since no id
        // is used for it; the resource name is used as it stands.
        Watch.text(activity, activity.getString(R.string.common_cormfir)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The shortened name comes back under the same DEFAULT_A key the current name was passed
        // in on.
        assertEquals("abcdefghijklmnopqrstuvwxyzabc", shadowOf(activity).getResultIntent().getStringExtra("DEFAULT_A"));
    }
}
