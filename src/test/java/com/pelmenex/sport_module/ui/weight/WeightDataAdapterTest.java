/*
 * Tests WeightDataAdapter alone and through the app. In the first test a plain Activity hosts a
 * RecyclerView with the adapter, which has two rows and then seven after addScaleData with a
 * ScaleBodyFat. The second test saves two readings for uid 7411 and waits for MainActivity's card
 * list to hold a TodayWeightItem. It clicks that card through the adapter's listener and builds
 * WeightShowActivity from the intent, whose list shows both weights and the newest reading's rows.
 */
package com.pelmenex.sport_module.ui.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.healthy.MainActivity;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.sport_module.pojo.data.TodayWeightItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/**
 * J41: a scale reading turns the weight list from BMI and BMR into the seven scale rows with their
 * values; the Weight card opens them on the weight screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightDataAdapterTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scaleReadingFillsTheSevenRows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        WeightDataAdapter adapter = new WeightDataAdapter(host, new ArrayList<>());
        list.setAdapter(adapter);
        // Even with an empty list the adapter shows two rows.
        assertEquals(2, adapter.getItemCount());

        ScaleBodyFat scale = new ScaleBodyFat();
        scale.setWater(55.4f);
        scale.setBodyfat(21.6f);
        scale.setCalorie(1500f);
        scale.setBmi(22.5f);
        scale.setMuscule(30.2f);
        scale.setVisceral_fat(7f);
        scale.setBone_weight(2.9f);
        adapter.addScaleData(scale);
        adapter.notifyDataSetChanged();
        // Layout is needed for getChildAt to return the row views read below.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);

        assertEquals(7, adapter.getItemCount());
        // Water and fat are the rows at children 1 and 2.
        View water = list.getChildAt(1), fat = list.getChildAt(2);
        assertEquals(host.getString(R.string.sport_module_weight_water), text(water, R.id.tv_tag));
        assertEquals("55%", text(water, R.id.tv_value));
        assertEquals(host.getString(R.string.sport_module_weight_fat), text(fat, R.id.tv_tag));
        // 21.6 shows as 22% and 55.4 as 55%, so values are rounded to the nearest whole percent,
        // not cut.
        assertEquals("22%", text(fat, R.id.tv_value));
    }

    @Test
    public void weightCardOpensTheReadingsOverTheNewestOnesBodyValues() throws InterruptedException {
        new PreferenceUtility(RuntimeEnvironment.getApplication()).updateLongValueWithKey("uid", 7411);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            ScaleBodyFat reading = new ScaleBodyFat();
            reading.setUid(7411);
            // At i = 0 the reading is a day old (now minus 86400000 ms) with 72.4 kg and water
            // 53.2. At i = 1 it is now, the newest, with 71.4 kg and water 55.2.
            reading.setTime(now - 86400_000L * (1 - i));
            reading.setWeight(72.4f - i);
            reading.setWater(53.2f + 2 * i);
            reading.save();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HealthAdapter cards = (HealthAdapter) ((RecyclerView) main.findViewById(R.id.sport_module_swipe_target)).getAdapter();
        int weight = -1;
        for (int t = 0; t < 200 && weight < 0; t++) {
            // Each round runs the main looper's pending tasks and sleeps 50 ms for other threads,
            // for up to 200 rounds, about ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (int i = 0; i < cards.getData().size(); i++) if (cards.getData().get(i) instanceof TodayWeightItem) weight = i;
        }
        // The listener is called directly with a null view and the card's position, so the card
        // list never needs a layout.
        cards.getOnItemClickListener().onItemClick(cards, null, weight);
        Intent next = shadowOf(main).getNextStartedActivity();
        WeightShowActivity screen = Robolectric.buildActivity(WeightShowActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);

        // the readings, newest first, then the newest one's rows
        String unit = screen.getString(R.string.my_module_unit_kg);
        ViewGroup readings = (ViewGroup) list.getChildAt(0);
        // Row 0 holds the newest weight, 71.4, and row 1 the older one, 72.4.
        assertTrue(((TextView) readings.getChildAt(0)).getText().toString().endsWith("71.4 " + unit));
        assertTrue(((TextView) readings.getChildAt(1)).getText().toString().endsWith("72.4 " + unit));
        // One row of readings plus the seven value rows gives eight.
        assertEquals(8, list.getAdapter().getItemCount());
        // The newest reading's water of 55.2 shows as 55% at child 2, one place later than in the
        // test above because the readings row comes first.
        assertEquals("55%", text(list.getChildAt(2), R.id.tv_value));
    }
}
