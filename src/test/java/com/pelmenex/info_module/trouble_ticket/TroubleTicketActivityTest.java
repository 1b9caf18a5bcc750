package com.pelmenex.info_module.trouble_ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.pelmenex.info_module.R;
import com.pelmenex.info_module.trouble_ticket.activity.TroubleTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J47: the support ticket screen. */
@RunWith(RobolectricTestRunner.class)
public class TroubleTicketActivityTest {

    @Test
    public void aTicketWithoutATopicIsNotSent() {
        TroubleTicketActivity activity = Robolectric.buildActivity(TroubleTicketActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ticket_subject)).setText("Sync");
        ((EditText) activity.findViewById(R.id.edt_ticket_description)).setText("Steps stop at noon");
        activity.findViewById(R.id.btn_ticket_submit).performClick();

        assertEquals(activity.getString(R.string.trouble_ticket_submit_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
