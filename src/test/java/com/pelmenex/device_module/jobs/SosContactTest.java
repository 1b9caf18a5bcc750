/*
 * Signs a user in on BackendStandIn by saving its uid in preferences, then fills SosEditActivity.
 * The prefix pick goes through CountryPrefixActivity, whose result is forwarded back to the edit
 * screen by hand. After add, the test checks the row the server received. Opening SosActivity then
 * brings the contact into the LitePal table TB_sos_person_info, where address and phone are JSON
 * arrays and the phone is the prefix joined to the number. The second test checks that a missing
 * name or an unpicked prefix keeps the screen open and sends nothing.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.sos.ui.CountryPrefixActivity;
import com.pelmenex.device_module.sos.ui.SosActivity;
import com.pelmenex.device_module.sos.ui.SosEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** J21: add an SOS contact with a prefix picked from the server's list; the list screen stores it. */
@RunWith(RobolectricTestRunner.class)
public class SosContactTest {

    @BeforeClass
    public static void server() {
        // The server starts once per class, so both tests share its store; each signs in with its
        // own email to keep its rows apart.
        BackendStandIn.start();
    }

    private static long signedIn(String email) {
        // The uid the store gives this email is saved under the "uid" preference key; the server
        // rows and the local row are both read back by this uid.
        long uid = BackendStandIn.store().account(email, true).uid;
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        return uid;
    }

    private static SosEditActivity addScreen(String name, String email, String phone) {
        // CONTACT_TYPE 0 matches the type = 0 filter used when the stored row is read back.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), SosEditActivity.class).putExtra("CONTACT_TYPE", 0);
        SosEditActivity edit = Robolectric.buildActivity(SosEditActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_address)).setText(email);
        ((EditText) edit.findViewById(R.id.et_phoneNumber)).setText(phone);
        return edit;
    }

    @Test
    public void contactWithPickedPrefixReachesServerAndList() throws InterruptedException {
        long uid = signedIn("keeper@example.org");
        SosEditActivity edit = addScreen("Anna", "anna@example.org", "6641234567");
        edit.findViewById(R.id.et_areaCode).performClick();
        // Robolectric records the started activity without running it; the picker is built from
        // this captured intent.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(CountryPrefixActivity.class.getName(), pick.getComponent().getClassName());

        CountryPrefixActivity prefixes = Robolectric.buildActivity(CountryPrefixActivity.class, pick).setup().get();
        RecyclerView list = prefixes.findViewById(R.id.rv_country_prefix);
        // The prefix list fills from the server in the background, so the test pumps in 500 ms
        // rounds, up to 5 000 ms, until it has items.
        Watch.pumpUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        // Measuring and laying out the list at 1080×1920 creates its row views, so getChildAt can
        // return one to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick(); // Austria, 43
        assertEquals(1, shadowOf(prefixes).getResultCode());
        // Hands the picker's result code 1 and result intent to the edit screen, as a return from
        // the picker would.
        shadowOf(edit).receiveResult(pick, 1, shadowOf(prefixes).getResultIntent());
        assertEquals("43", ((TextView) edit.findViewById(R.id.et_areaCode)).getText().toString());

        edit.findViewById(R.id.bt_add).performClick();
        // The add request runs in the background; 1 500 ms of pumping lets it reach the server and
        // close the screen.
        Watch.pump(1500);
        assertTrue(edit.isFinishing());
        JsonObject sent = BackendStandIn.store().rows(uid, "sos").get(0).getAsJsonObject();
        assertEquals("Anna", sent.get("sosUserName").getAsString());
        assertEquals("43", sent.get("prefix").getAsString());

        // Opening the list screen fetches the server's SOS rows and writes them to the local table
        // read below.
        Robolectric.buildActivity(SosActivity.class).setup();
        Watch.pump(1500);
        TB_sos_person_info row = DataSupport.where("uid=? and type = 0", "" + uid).findFirst(TB_sos_person_info.class);
        // For phone, prefix "43" joined to "6641234567" gives "436641234567".
        assertEquals("[\"anna@example.org\"]", row.getPerson());
        assertEquals("[\"436641234567\"]", row.getPhone());
    }

    @Test
    public void noNameOrNoPickedPrefixSendsNothing() throws InterruptedException {
        long uid = signedIn("lone@example.org");
        SosEditActivity edit = addScreen("", "bo@example.org", "6641234567");
        // With the name left empty, tapping add must keep the screen open.
        edit.findViewById(R.id.bt_add).performClick();
        Watch.pump(500);
        assertFalse(edit.isFinishing());
        // named, but no prefix picked: the field shows "+1" only as its hint
        ((EditText) edit.findViewById(R.id.et_name)).setText("Bo");
        edit.findViewById(R.id.bt_add).performClick();
        Watch.pump(500);
        assertFalse(edit.isFinishing());
        // Neither attempt left a row on the server for this uid.
        assertTrue(BackendStandIn.store().rows(uid, "sos").isEmpty());
    }
}
