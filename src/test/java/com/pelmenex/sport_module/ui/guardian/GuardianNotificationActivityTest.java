/*
 * Checks the guardian alert list in two ways. The first test saves alerts through
 * GuardianNotificationModel and opens the list. It expects one row for today, a stored
 * duplicate-free table, and every stored alert marked read. The second test puts a heart-rate
 * alarm in the watch's history and opens MainActivity so the alarm is kept. The notification
 * screen must then title that alarm with its rate.
 */
package com.pelmenex.sport_module.ui.guardian;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.guardian.TB_guardian_notification;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.guardian.model.GuardianNotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/** J35: alerts saved as the alert dialog saves them are listed for their day and marked read. */
@RunWith(RobolectricTestRunner.class)
public class GuardianNotificationActivityTest {

    @Test
    public void todaysAlertsAreListedOnceAndMarkedRead() throws InterruptedException {
        Watch.connect();
        long now = System.currentTimeMillis();
        // The same title, text and millisecond time are saved twice, so the second save is a
        // duplicate of the first.
        GuardianNotificationModel.INSTANCE.saveGuardianNotification("SOS", "Anna pressed SOS", now);
        GuardianNotificationModel.INSTANCE.saveGuardianNotification("SOS", "Anna pressed SOS", now);
        // 86400000L * 2 is two days in milliseconds, so this alert belongs to another day and must
        // not be listed today.
        GuardianNotificationModel.INSTANCE.saveGuardianNotification("Fall", "Anna fell", now - 86400000L * 2);

        GuardianNotificationActivity a = Robolectric.buildActivity(GuardianNotificationActivity.class).setup().get();
        // Pumping lets the screen finish loading before its adapter is read.
        Watch.pump(1000);

        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Only one row appears: the duplicate is not listed twice and the older alert is on a
        // different day.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("SOS", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Health Band-7C21", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_data).getVisibility());
        List<TB_guardian_notification> rows = DataSupport.findAll(TB_guardian_notification.class);
        // Two rows are stored, one SOS and one fall, so the duplicate save added nothing to the
        // table.
        assertEquals(2, rows.size());
        // Every stored alert, including the one from two days ago, ends with read state 1.
        for (TB_guardian_notification r : rows) assertEquals(1, r.getRead_state());
    }

    @Test
    public void theWatchsAlarmHistoryIsKeptWhenTheSportTabOpensAndListedForItsDay() throws InterruptedException {
        BackendStandIn.start();
        WatchDevice watch = Watch.connect();
        watch.clearHistory();
        long now = System.currentTimeMillis() / 1000;
        // The alarm time is one minute ago but never before today's midnight, so it falls on the
        // listed day; 130 is the rate the title must show.
        watch.addGuardianHistory(0, (int) Math.max(now - 60, new DateUtil().getZeroTime()), 130);
        // Opening MainActivity and pumping two seconds gives the sport tab time to take the alarm
        // history from the watch.
        Robolectric.buildActivity(MainActivity.class).setup();
        Watch.pump(2000);

        GuardianNotificationActivity a = Robolectric.buildActivity(GuardianNotificationActivity.class).setup().get();
        Watch.pump(1000);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // The title is built from the heart-rate label, a space with the rate 130, and the bpm
        // unit.
        assertEquals(a.getString(R.string.sport_module_heart_rate) + " 130" + a.getString(R.string.sport_module_unit_bpm),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
