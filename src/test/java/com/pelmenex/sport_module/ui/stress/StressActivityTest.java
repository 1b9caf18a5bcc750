/*
 * Puts one stress row for today at 09:15 into the backend store and lets a first StressActivity
 * download it into TB_stress_history. It then opens a second StressActivity to check the listed
 * value, time and band text. The first screen is torn down before the second is built, so the two
 * never run together.
 */
package com.pelmenex.sport_module.ui.stress;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.stress.activity.StressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.pelmenex.data_link.stress.TB_stress_history;

import java.util.List;

import standin.backend.BackendStandIn;

/** J39: the month's stress readings come down from the server, are kept, and list today's with their band. */
@RunWith(RobolectricTestRunner.class)
public class StressActivityTest {

    @Test
    public void downloadedReadingsAreStoredAndListed() throws InterruptedException {
        BackendStandIn.start();
        Watch.connect();
        long uid = UserConfig.getInstance().getNewUID();
        String device = UserConfig.getInstance().getDevice();
        DateUtil today = new DateUtil();
        JsonObject row = new JsonObject();
        // The record time is today's date followed by 09:15:00, which the list row shows as 09:15.
        row.addProperty("recordTime", today.getY_M_D() + " 09:15:00");
        row.addProperty("uid", uid);
        row.addProperty("stress", 60);
        row.addProperty("deviceName", device);
        BackendStandIn.store().add(uid, "stress", row);
        // the last download was 20 minutes ago
        SPUtils.getInstance().put("TIME_LAST_DOWNLOAD_STRESS", System.currentTimeMillis() - 20 * 60000L);

        ActivityController<StressActivity> first = Robolectric.buildActivity(StressActivity.class).setup();
        // Polls up to 30 times 200 ms, six seconds in all, stopping as soon as any row is stored.
        for (int i = 0; i < 30 && DataSupport.findAll(TB_stress_history.class).isEmpty(); i++) Watch.pump(200);
        first.pause().stop().destroy();
        List<TB_stress_history> stored = DataSupport.findAll(TB_stress_history.class);
        assertEquals(1, stored.size());
        // Exactly one row is kept for the single downloaded reading, and its upload field is 1.
        assertEquals(1, stored.get(0).getUpload());

        StressActivity a = Robolectric.buildActivity(StressActivity.class).setup().get();
        Watch.pump(1000);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // With a single item, the first child is that row once setup and the 1000 ms pump have
        // laid the list out.
        View item = list.getChildAt(0);
        assertEquals("60", ((TextView) item.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("09:15", ((TextView) item.findViewById(R.id.tv_time)).getText().toString());
        // A value of 60 must show the moderate stress band text.
        assertEquals(a.getString(R.string.stress_range_moderate_stress),
                ((TextView) item.findViewById(R.id.tv_description)).getText().toString());
    }
}
