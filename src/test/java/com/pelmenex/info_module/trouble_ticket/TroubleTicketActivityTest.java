/*
 * Fills the support ticket form of TroubleTicketActivity and presses submit. Without a topic, a
 * toast reports the empty field and the screen stays open. With subject, topic and description
 * filled, the ticket reaches the backend, a success toast shows and the screen finishes. The
 * server's last ticket is then read back, and its mailContent JSON carries the topic text, subject
 * and description.
 */
package com.pelmenex.info_module.trouble_ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pelmenex.info_module.R;
import com.pelmenex.info_module.trouble_ticket.activity.TroubleTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.backend.BackendStandIn;

/** J47: the support ticket screen. */
@RunWith(RobolectricTestRunner.class)
public class TroubleTicketActivityTest {

    @Test
    public void aTicketWithoutATopicIsNotSent() {
        // No backend is started here, since the ticket is refused before any request.
        TroubleTicketActivity activity = Robolectric.buildActivity(TroubleTicketActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ticket_subject)).setText("Sync");
        ((EditText) activity.findViewById(R.id.edt_ticket_description)).setText("Steps stop at noon");
        activity.findViewById(R.id.btn_ticket_submit).performClick();

        // The empty-topic toast shows even though subject and description are filled.
        assertEquals(activity.getString(R.string.trouble_ticket_submit_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFilledTicketReachesTheServerAndClosesTheScreen() throws Exception {
        // Started only in this test, since only this one sends the ticket.
        BackendStandIn.start();
        TroubleTicketActivity activity = Robolectric.buildActivity(TroubleTicketActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ticket_subject)).setText("Sync");
        activity.findViewById(R.id.tv_assistance).performClick();
        ((Spinner) activity.findViewById(R.id.sp_ticket_topic)).setSelection(1);
        ((EditText) activity.findViewById(R.id.edt_ticket_description)).setText("Steps stop at noon");
        activity.findViewById(R.id.btn_ticket_submit).performClick();
        // Polls up to 500 rounds of 10 ms, about 5 s, until the activity finishes.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.trouble_ticket_submit_success), ShadowToast.getTextOfLatestToast());
        // Reads the newest ticket, since earlier tests may have added others.
        List<JsonElement> tickets = BackendStandIn.tickets();
        JsonObject ticket = tickets.get(tickets.size() - 1).getAsJsonObject();
        // mailContent is a JSON string inside the ticket, so it is parsed a second time.
        JsonObject mail = JsonParser.parseString(ticket.get("mailContent").getAsString()).getAsJsonObject();
        assertEquals(activity.getString(R.string.trouble_ticket_payment), mail.get("Topic").getAsString());
        assertEquals("Sync", mail.get("Subject").getAsString());
        assertEquals("Steps stop at noon", mail.get("Description").getAsString());
    }
}
