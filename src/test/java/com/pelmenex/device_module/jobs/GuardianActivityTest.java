package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.sql.TB_DeviceSettings;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.guardian.GuardianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J18: the thresholds kept on the server fill the cards the watch supports; Apply uploads them and
 * sets the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardianActivityTest {

    @Test
    public void serverThresholdsAreAppliedToTheWatch() throws InterruptedException {
        BackendStandIn.start();
        long uid = BackendStandIn.store().account("guard@example.org", true).uid;
        // The uid preference has to be in place before the activity is created, since the screen
        // reads the account through it.
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        JsonObject kept = new JsonObject();
        // These values pair with the keys below by index: hrLow 50, hrHigh 120, brLow 10, and so
        // on up to spo2 92.
        int[] values = {50, 120, 10, 25, 90, 140, 60, 90, 92};
        String[] keys = {"hrLow", "hrHigh", "brLow", "brHigh", "sbpLow", "sbpHigh", "dbpLow", "dbpHigh", "spo2"};
        for (int i = 0; i < keys.length; i++) kept.addProperty(keys[i], values[i]);
        kept.addProperty("alertMe", 1);
        kept.addProperty("temper", 385); // 38.5 degC: its card shows as the watch reports temperature (104)
        BackendStandIn.store().put(uid, "guardian", kept);
        // The watch connects after the server record is stored and before the screen opens, so the
        // cards are filled from both.
        WatchDevice watch = Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);

        GuardianActivity activity = open();
        activity.findViewById(R.id.bt_apply).performClick();
        // The 1500 pump gives the upload and the watch setting write time to complete before
        // anything is read back.
        Watch.pump(1500);

        assertTrue(activity.isFinishing());
        JsonObject uploaded = BackendStandIn.store().get(uid, "guardian").getAsJsonObject();
        assertEquals(120, uploaded.get("hrHigh").getAsInt());
        assertEquals(1, uploaded.get("alertMe").getAsInt());
        // 385 comes back unchanged, so the kept temperature passes through Apply without being
        // converted.
        assertEquals(385, uploaded.get("temper").getAsInt());
        // Setting record 2 from the watch; only its first four bytes are compared.
        byte[] setting = watch.getSetting(2);
        // little-endian pairs: heart low 50, heart high 120
        assertArrayEquals(new byte[]{50, 0, 120, 0}, Arrays.copyOf(setting, 4));
    }

    @Test
    public void defaultThresholdsAreUploadedWhenNoneAreKept() throws InterruptedException {
        BackendStandIn.start();
        long uid = BackendStandIn.store().account("fresh@example.org", true).uid;
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", uid);
        Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        // The local device setting is changed and saved under its own data_from before the screen
        // opens, so the cards show Fahrenheit.
        TB_DeviceSettings settings = DeviceUtils.localDeviceSetting();
        settings.setTempUnit(1); // Fahrenheit
        settings.saveOrUpdate("data_from=?", settings.getData_from());

        GuardianActivity activity = open();
        // 41 degC becomes 41 × 9 / 5 + 32 = 105.8 degF, which is how the field is found; it is
        // then emptied before Apply.
        Watch.text(activity, "105.8").setText(""); // the 41 degC default, shown in degF
        activity.findViewById(R.id.bt_apply).performClick();
        Watch.pump(1500);

        assertTrue(activity.isFinishing());
        JsonObject uploaded = BackendStandIn.store().get(uid, "guardian").getAsJsonObject();
        String[] keys = {"sbpLow", "sbpHigh", "dbpLow", "dbpHigh", "temper"};
        // Temperature is kept in tenths of a degree, so 410 is the 41.0 degC default even though
        // the field was emptied and shown in Fahrenheit.
        int[] values = {85, 135, 55, 85, 410};
        // keys[i] is the assertion message, so a failure names the key that differed.
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], values[i], uploaded.get(keys[i]).getAsInt());
    }

    /** Opens the screen and lays out all its cards. */
    private static GuardianActivity open() throws InterruptedException {
        GuardianActivity activity = Robolectric.setupActivity(GuardianActivity.class);
        // The first pump lets the server load and the watch reply reach the screen before the list
        // is laid out.
        Watch.pump(1500);
        RecyclerView cards = activity.findViewById(R.id.rl_guardian);
        // Measuring and then laying out in a 1080×20000 area makes the RecyclerView create views
        // for every card, not just the first screenful. Later lookups of card fields by their text
        // can then reach any card.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 20000);
        Watch.pump(100);
        return activity;
    }
}
