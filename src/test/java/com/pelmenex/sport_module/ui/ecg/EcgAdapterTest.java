/*
 * Checks EcgAdapter in a plain activity's RecyclerView with two records of today. One record has a
 * heart rate and a note; the other has rate 0 and no note. The test reads each row's time, rate
 * text or AI tip, note, and the visibility of the highlight section. A tap on the second row must
 * pass position 1 to the click listener and leave that row's bottom section shown after the list
 * is laid out again.
 */
package com.pelmenex.sport_module.ui.ecg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.ecg.EcgViewDataBean;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J42: the ECG list shows each record's time, heart rate or the AI tip, its note, and moves the highlight on a tap. */
@RunWith(RobolectricTestRunner.class)
public class EcgAdapterTest {

    /**
     * The time is today's zero time plus whole hours in seconds: hour 8 gives zero time plus
     * 28800, which the row shows as "08:00".
     */
    private static EcgViewDataBean record(int hour, int hr, String note) {
        EcgViewDataBean b = new EcgViewDataBean();
        b.setUnixTime(new DateUtil().getZeroTime() + hour * 3600L);
        b.setHeartrate(hr);
        b.setNote(note);
        return b;
    }

    /**
     * Reads the text of the TextView with this id inside one row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheirRecordAndATapMovesTheHighlight() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the list exists, so every row is inflated under it.
        host.setTheme(R.style.Theme_AppCompat_Light);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        EcgAdapter adapter = new EcgAdapter();
        List<Integer> highlighted = new ArrayList<>();
        // The listener is a Kotlin function type, so the lambda must return kotlin.Unit.INSTANCE;
        // each call appends the tapped position.
        adapter.setOnEcgClickListener(p -> { highlighted.add(p); return kotlin.Unit.INSTANCE; });
        list.setAdapter(adapter);
        // The two records are wrapped in a new ArrayList instead of being passed as the fixed-size
        // Arrays.asList result.
        adapter.setNewData(new ArrayList<>(Arrays.asList(record(8, 72, "after a run"), record(9, 0, null))));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("08:00", text(first, R.id.ecg_test_time_1));
        assertEquals(host.getString(R.string.sport_module_page_ecg_5, 72), text(first, R.id.ecg_heart_avg_1));
        assertEquals("after a run", text(first, R.id.ecg_use_note));
        // The first row starts with its bottom section shown.
        assertEquals(View.VISIBLE, first.findViewById(R.id.bottom_item_layout_1).getVisibility());
        // A heart rate of 0 shows the AI tip text in place of a rate.
        assertEquals(host.getString(R.string.sport_module_page_ecg_48), text(second, R.id.ecg_heart_avg_1));
        assertEquals(View.VISIBLE, second.findViewById(R.id.ecg_ai_tip).getVisibility());

        second.performClick();
        // Idling the main looper runs what the click posted; the list is then measured and laid
        // out again so the rows rebind.
        ShadowLooper.idleMainLooper();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Only the last reported position is checked, so any earlier calls to the listener do not
        // matter.
        assertEquals(Integer.valueOf(1), highlighted.get(highlighted.size() - 1));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.bottom_item_layout_1).getVisibility());
    }
}
