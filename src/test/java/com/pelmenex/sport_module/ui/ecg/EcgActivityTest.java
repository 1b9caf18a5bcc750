/*
 * Checks that one ECG recording synced from the watch reaches the ECG screen. The test stores a
 * user id, gives the watch a single ECG history entry, connects and syncs, and then opens
 * EcgActivity. It checks the row's time and heart rate against the values it fed in. It checks the
 * chart's samples against the file the sync wrote for that user, watch and start second. Tapping
 * AI analysis must lead to the no-subscription page.
 */
package com.pelmenex.sport_module.ui.ecg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.route.EcgRouteProvider;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.NoSubscriptionActivity;
import com.pelmenex.sport_module.view.ecg.EcgChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.watch.WatchDevice;

/**
 * J42: the ECG card's screen lists the recording synced from the watch with the heart rate of its beats and draws its
 * samples; the AI button needs a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgActivityTest {

    /**
     * The preference is set to this id, and the recording file is looked up under it, so both uses
     * must keep the same value.
     */
    private static final long UID = 7421;

    @Test
    public void syncedRecordingIsListedAndDrawnAndAiAsksForASubscription() throws InterruptedException {
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", UID);
        WatchDevice watch = WatchDevice.getInstance();
        // Clearing the history drops records left by other tests, so exactly one list row can be
        // expected.
        watch.clearHistory();
        // The zone offset is converted to seconds: at UTC+3 it is 10800. The watch entry gets
        // start plus this offset, while start itself stays the epoch second that the screen and
        // the file lookup must show.
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        // The recording starts ten minutes ago but never before today's midnight plus one second.
        // At 00:05, for example, now minus 600 falls on yesterday, so start becomes today's zero
        // time plus 1 and the record still counts as today.
        long start = Math.max(System.currentTimeMillis() / 1000 - 600, new DateUtil().getZeroTime() + 1);
        watch.addHistory(0x0A, 0, 600, (int) start + zone); // 2.4 s of ECG, three beats
        Watch.connect();
        Watch.syncHistory();

        EcgActivity a = Robolectric.buildActivity(EcgActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.ecg_charts_items);
        // The RecyclerView is measured and laid out by hand, so that its rows exist as children
        // before they are counted.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_data_ecg).getVisibility());
        assertEquals(new DateUtil(start, true).getHHmmDate(),
                ((TextView) list.getChildAt(0).findViewById(R.id.ecg_test_time_1)).getText().toString());
        assertEquals(a.getString(R.string.sport_module_page_ecg_5, WatchDevice.ECG_HEART_RATE),
                ((TextView) list.getChildAt(0).findViewById(R.id.ecg_heart_avg_1)).getText().toString());
        List<Integer> samples = new ArrayList<>();
        // Each line of the recording file holds one sample and is trimmed before parsing; 600
        // lines are expected, one per sample given to the watch.
        for (String line : FileIOUtils.readFile2List(EcgRouteProvider.recordingFile(UID, watch.getName(), start))) {
            samples.add(Integer.valueOf(line.trim()));
        }
        assertEquals(600, samples.size());
        // Comparing whole lists checks that the chart holds every sample of the file, in file
        // order.
        assertEquals(samples, ((EcgChartView) a.findViewById(R.id.iv_ecg_view_1)).getSamples());

        a.findViewById(R.id.to_ai_analysis).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NoSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The expected extra value 7 comes with the page that was started.
        assertEquals(7, next.getIntExtra("DEFAULT_A", -1));
    }
}
