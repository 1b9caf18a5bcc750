/*
 * Tests the apnea path from file to screen. An RR-interval text file is written under the app's
 * rri folder, and ApneaHelper.uploadRriFile sends it to the backend started by
 * BackendStandIn.start(). The result lands in the local TB_rri_file_apnea table, from which
 * getSleepingApneaCountFromDb gives the count for a uid, device and date. Two tests compare that
 * count with and without a saved sleep record over the file's start time. The third syncs two
 * nights from WatchDevice, opens the Sleep card from MainActivity and reads bed time, apnea level
 * and chart points off SleepShowActivity, switching days through the calendar popup.
 */
package com.pelmenex.sport_module.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.Constants;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA;
import com.pelmenex.healthy.MainActivity;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.calendar.HistoryCalendar;
import com.pelmenex.lib_common.views.sleepview.DSleepChartView;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.Fragment.data.SportDataFragment;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.TodaySleepItem;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.sleep.helper.ApneaHelper;

import com.pelmenex.data_link.rri.TB_rri_file_apnea;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J36: a night's RR file goes to the server for apnea analysis, and its count is kept for the day; the Sleep card opens
 * the nights synced from the watch with their apnea levels.
 */
@RunWith(RobolectricTestRunner.class)
public class ApneaHelperTest {

    @Test
    public void uploadedRriFileGivesTheDaysApneaCount() throws IOException, InterruptedException {
        BackendStandIn.start();
        long uid = UserConfig.getInstance().getNewUID();
        String device = "Health Band-7C21", date = "20261215";
        // Before any upload the day has no row, and the helper answers -1 rather than 0.
        assertEquals(-1, ApneaHelper.getInstance().getSleepingApneaCountFromDb(uid, device, date));
        upload(uid, device, date);
        // one apnea in the night; none inside a sleep window, as no sleep was recorded
        assertEquals(1, DataSupport.findFirst(TB_rri_file_apnea.class).getApneaCount());
        assertEquals(0, ApneaHelper.getInstance().getSleepingApneaCountFromDb(uid, device, date));
    }

    /** Keeps the day's RR file, from 23:00, and sends it for the analysis. */
    private static void upload(long uid, String device, String date) throws IOException, InterruptedException {
        // The folder is created first, as the FileWriter below cannot create a file inside a
        // folder that does not exist.
        File dir = new File(Constants.FilePath.ROOT + "/VYVO Smart/rri/");
        dir.mkdirs();
        // The first line gives the start time, 23:00, and each following line is one interval in
        // milliseconds.
        StringBuilder rr = new StringBuilder("23:00\n");
        // Alternating 800 and 1200 average 1000 ms, so these 60 beats fill one minute, 23:00 to
        // 23:01, with large swings between neighbours.
        for (int i = 0; i < 60; i++) rr.append(i % 2 == 0 ? 800 : 1200).append('\n'); // a swinging minute
        for (int i = 0; i < 60; i++) rr.append(1000).append('\n');                    // a regular one
        // The file name joins uid, date and device in that order, so it is tied to this test's uid
        // and day.
        try (FileWriter w = new FileWriter(new File(dir, "rri_" + uid + "_" + date + "_" + device + ".txt"))) {
            w.write(rr.toString());
        }
        // A one-element array lets the anonymous callback set a flag the enclosing method reads.
        // Both outcomes set it, so the wait below also ends on failure and the asserts report it.
        final boolean[] done = {false};
        ApneaHelper.getInstance().uploadRriFile(device, date, new ApneaHelper.RriFileUploadCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail() {
                done[0] = true;
            }
        });
        // Waits at most 50 pumps of 100 ms, about five seconds, stopping as soon as either
        // callback has run.
        for (int i = 0; i < 50 && !done[0]; i++) Watch.pump(100);
    }

    @Test
    public void aNightOverMidnightCountsThePauseInIt() throws IOException, InterruptedException {
        BackendStandIn.start();
        long uid = UserConfig.getInstance().getNewUID();
        // A night from 22:00 on the 14th to 06:00 on the 15th, dated the 15th, spans midnight and
        // covers the file's 23:00 start. The apnea the test above left out now counts, giving 1
        // instead of 0.
        TB_SLEEP_Final_DATA night = new TB_SLEEP_Final_DATA();
        night.setUid(uid);
        night.setData_from("Health Band-7C21");
        night.setDate("20261215");
        night.setStart_time(new DateUtil(2026, 12, 14, 22, 0).getUnixTimestamp());
        night.setEnd_time(new DateUtil(2026, 12, 15, 6, 0).getUnixTimestamp());
        night.save();
        upload(uid, "Health Band-7C21", "20261215");
        assertEquals(1, ApneaHelper.getInstance().getSleepingApneaCountFromDb(uid, "Health Band-7C21", "20261215"));
    }

    @Test
    public void sleepCardOpensTheSyncedNightsWithTheirApneaLevels() throws InterruptedException {
        BackendStandIn.start();
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", 7361L);
        WatchDevice watch = WatchDevice.getInstance();
        // The singleton watch may hold data from earlier tests, so it is cleared and the sync
        // below carries only these two nights.
        watch.clearHistory();
        // Values are in seconds. Today's zero time plus 3600 is 01:00 today, and taking 86400 off
        // gives 01:00 the day before.
        int today = (int) new DateUtil().getZeroTime() + 3600, yesterday = today - 86400; // nights from 01:00 to 02:00
        // Both nights get the same twelve stage values, so their bed times match and only their
        // apnea counts differ.
        int[] hour = {2, 2, 1, 1, 1, 2, 2, 1, 1, 2, 2, 3};
        watch.addSleep(yesterday, hour);
        watch.addSleep(today, hour);
        // Pauses start 600 s after 01:00 and follow one minute apart. Yesterday's fifteen fall at
        // 01:10 to 01:24 and today's six at 01:10 to 01:15, all inside the one-hour night, so each
        // count is also its hourly rate.
        for (int m = 0; m < 15; m++) watch.addApnea(yesterday + 600 + m * 60); // 15 pauses an hour: high
        for (int m = 0; m < 6; m++) watch.addApnea(today + 600 + m * 60); // 6 an hour: moderate
        // The watch is connected first and then synced, bringing the nights and pauses into the
        // app.
        Watch.connect();
        Watch.syncHistory();

        // the Sleep card of the Sport tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Sport tab is found by its tag, and its list lives in a SportDataFragment child. If
        // no such child exists, list stays null and the adapter cast throws.
        Fragment sport = main.getSupportFragmentManager().findFragmentByTag("SPORT");
        RecyclerView list = null;
        for (Fragment f : sport.getChildFragmentManager().getFragments()) {
            if (f instanceof SportDataFragment) list = f.requireView().findViewById(R.id.sport_module_swipe_target);
        }
        HealthAdapter adapter = (HealthAdapter) list.getAdapter();
        int card = -1;
        // The adapter fills only as the looper is pumped, so this rescans after each of up to 100
        // pumps of 100 ms. card stays -1 until a TodaySleepItem appears.
        for (int i = 0; i < 100 && card < 0; i++) {
            Watch.pump(100);
            for (int k = 0; k < adapter.getData().size(); k++) if (adapter.getData().get(k) instanceof TodaySleepItem) card = k;
        }
        list.scrollToPosition(card);
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(card).itemView.performClick();
        // Robolectric only records the started intent, so the sleep screen is built from it here.
        Intent next = shadowOf(main).getNextStartedActivity();
        SleepShowActivity a = Robolectric.buildActivity(SleepShowActivity.class, next).setup().get();

        // The screen opens on today's night, 01:00 to 02:00, with 1 and 0 as the remaining format
        // arguments.
        assertEquals(a.getString(R.string.sport_module_sleep_night, "01:00", "02:00", 1, 0), text(a, R.id.tv_bed_time));
        analyse(a);
        assertEquals(a.getString(R.string.sport_module_sleep_apnea_level, a.getString(R.string.sport_module_sleep_apnea_moderate), 6),
                text(a, R.id.tv_apnea));
        // One chart entry for the night plus one per pause: 1 + 6 = 7 for today.
        assertEquals(1 + 6, ((DSleepChartView) a.findViewById(R.id.dcv_sleep)).getDatas().size()); // the night and its pauses

        // Switches to yesterday through the calendar popup. The bed time stays the same because
        // both nights share the same stages.
        pickDay(a, new DateUtil(yesterday, true));
        assertEquals(a.getString(R.string.sport_module_sleep_night, "01:00", "02:00", 1, 0), text(a, R.id.tv_bed_time));
        analyse(a);
        assertEquals(a.getString(R.string.sport_module_sleep_apnea_level, a.getString(R.string.sport_module_sleep_apnea_high), 15),
                text(a, R.id.tv_apnea));

        a.findViewById(R.id.iv_apnea_information).performClick();
        assertEquals(ApneaInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_sleep_information).performClick();
        assertEquals(SleepInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sends the shown night's RRI file for the analysis (unless the sync's upload did) and waits for its level. */
    private static void analyse(Activity a) throws InterruptedException {
        // The button is clicked only when shown; when the sync's upload already ran, the level
        // appears without it.
        if (a.findViewById(R.id.btn_apnea_calculate).getVisibility() == View.VISIBLE) a.findViewById(R.id.btn_apnea_calculate).performClick();
        // Waits at most 50 pumps of 100 ms for the level layout to become visible.
        for (int i = 0; i < 50 && a.findViewById(R.id.sleepApneaLevelLayout).getVisibility() != View.VISIBLE; i++) Watch.pump(100);
    }

    /** Taps the day in the calendar the date opens (a month back first when it is in the last one). */
    private static void pickDay(Activity a, DateUtil day) {
        a.findViewById(R.id.tv_calendar_show).performClick();
        // The popup's content is measured and laid out so that the calendar has a real width and
        // height. The tap coordinates below are computed from them and would all be zero without
        // layout.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        // When the day falls in another month than today, the first child of the popup's first
        // group is clicked to go one month back.
        if (day.getMonth() != new DateUtil().getMonth()) ((ViewGroup) ((ViewGroup) content).getChildAt(0)).getChildAt(0).performClick();
        HistoryCalendar calendar = Views.ofClass(content, HistoryCalendar.class);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(day.getYear(), day.getMonth() - 1, 1);
        // The zero-based grid cell is the weekday offset of the 1st (Sunday 0) plus day - 1. For a
        // month starting on a Wednesday (DAY_OF_WEEK 4), day 15 gives 3 + 14 = 17, which is column
        // 3, row 2.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.getDay() - 1;
        // The calendar is split into seven columns and seven rows, and y skips one row above the
        // dates and adds half a row. Cell 17 is hit at 3.5/7 of the width and 3.5/7 of the height.
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f), y = calendar.getHeight() / 7f * (cell / 7 + 1.5f);
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
