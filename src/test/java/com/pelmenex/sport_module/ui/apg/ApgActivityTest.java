/*
 * Checks the APG day page end to end through two paths into TB_apg_history. In the first, a
 * reading is placed in the backend store and the page downloads it, lists it and opens
 * ApgHistoryActivity from its row. In the second, a measurement runs on the connected watch and is
 * synced. DataNetService then uploads it, and the page lists the computed reading at the time the
 * measurement started. Both tests poll by pumping the main looper, because the work completes
 * asynchronously.
 */
package com.pelmenex.sport_module.ui.apg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.apg.TB_apg_history;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.service.DataNetService;
import com.pelmenex.sport_module.service.IntentSendUtils;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.apg.activity.ApgActivity;
import com.pelmenex.sport_module.ui.apg.activity.ApgHistoryActivity;
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/** J33: today's APG reading comes from the server (or from an APG measured on the watch, synced and computed), is kept and listed, and a row opens its history page. */
@RunWith(RobolectricTestRunner.class)
public class ApgActivityTest {

    /**
     * Reads the text of the TextView with this id under root; a missing id or a view of another
     * type throws and fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysReadingIsDownloadedListedAndOpensItsDetail() throws InterruptedException {
        BackendStandIn.start();
        Watch.connect();
        // The server row carries the uid the app reports, so the download finds it for this user.
        long uid = UserConfig.getInstance().getNewUID();
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        // The date part is today's, and the time part is what the listed row must show as "10:30".
        row.addProperty("regDate", new DateUtil().getY_M_D() + " 10:30:00");
        row.addProperty("blood", "3.4");
        row.addProperty("ec", "60");
        row.addProperty("ae", "55");
        row.addProperty("rbv", "70");
        row.addProperty("dataFrom", UserConfig.getInstance().getDevice());
        BackendStandIn.store().add(uid, "apg", row);

        ApgActivity a = Robolectric.buildActivity(ApgActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Polls at most 30 times 200 ms, 6 s of pumped time, and stops once the list has its first
        // row.
        for (int i = 0; i < 30 && list.getChildCount() == 0; i++) Watch.pump(200);
        // Exactly one local row shows the downloaded reading was stored once.
        assertEquals(1, DataSupport.findAll(TB_apg_history.class).size());
        View item = list.getChildAt(0);
        assertEquals("3.4", text(item, R.id.tv_value));
        assertEquals("10:30", text(item, R.id.tv_time));
        // The value 3.4 must be labelled with the apg_range_concern evaluation.
        assertEquals(a.getString(R.string.apg_range_concern), text(item, R.id.tv_evaluation));

        item.performClick();
        // The click starts no real activity here; the intent it would start is read back from the
        // shadow.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApgHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The detail page is built from that same intent, so it shows what the row passed on, such
        // as the ec value 60 stored above.
        ApgHistoryActivity detail = Robolectric.buildActivity(ApgHistoryActivity.class, next).setup().get();
        assertEquals("60", text(detail.getWindow().getDecorView(), R.id.tv_ec));
        assertEquals(detail.getString(R.string.apg_result_text_8), text(detail.getWindow().getDecorView(), R.id.tv_type));
    }

    @Test
    public void apgMeasuredOnTheWatchIsShownAfterSyncAndUpload() throws InterruptedException {
        BackendStandIn.start();
        // Uid 7433 is stored under the "uid" preference before connecting, and the same number
        // keys the devices entry below.
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", 7433L);
        WatchDevice watch = Watch.connect();
        // Clearing the watch history leaves only the measurement taken below to sync, so one
        // listed row is expected.
        watch.clearHistory();
        JsonObject device = new JsonObject();
        device.addProperty("name", watch.getName());
        BackendStandIn.store().add(7433, "devices", device);
        // Start time in whole seconds; the listed row is compared with it formatted as HH:mm, so
        // the measurement's stamp must fall in that minute.
        long start = System.currentTimeMillis() / 1000;
        // newIntent's argument 8 is passed as it stands. The activity then runs for 40 s of pumped
        // time before being torn down through pause, stop and destroy.
        ActivityController<MeasurementActivity> measure = Robolectric.buildActivity(MeasurementActivity.class,
                MeasurementActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 8)).setup();
        Watch.pump(40000);
        measure.pause().stop().destroy();
        Watch.syncHistory();
        // The service is created, and onStartCommand runs with flags 0 and start id 1, before the
        // upload request is sent.
        Robolectric.buildService(DataNetService.class).create().startCommand(0, 1);
        IntentSendUtils.sendUploadApg(RuntimeEnvironment.getApplication());
        // Waits up to 100 times 200 ms for the computed reading to reach TB_apg_history.
        for (int i = 0; i < 100 && DataSupport.findAll(TB_apg_history.class).isEmpty(); i++) Watch.pump(200);

        ApgActivity a = Robolectric.buildActivity(ApgActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        for (int i = 0; i < 30 && list.getChildCount() == 0; i++) Watch.pump(200);
        assertEquals(1, list.getChildCount());
        // DateUtil(start, true) turns the start seconds back into a time, so its HH:mm must equal
        // the listed row's time.
        assertEquals(new DateUtil(start, true).getHHmmDate(), text(list.getChildAt(0), R.id.tv_time));
    }
}
