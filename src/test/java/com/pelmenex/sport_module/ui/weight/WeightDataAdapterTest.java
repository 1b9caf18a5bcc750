package com.pelmenex.sport_module.ui.weight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.sport_module.R;
import com.pelmenex.data_link.weight.ScaleBodyFat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** J41: a scale reading turns the weight list from BMI and BMR into the seven scale rows with their values. */
@RunWith(RobolectricTestRunner.class)
public class WeightDataAdapterTest {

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
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);

        assertEquals(7, adapter.getItemCount());
        View water = list.getChildAt(1), fat = list.getChildAt(2);
        assertEquals(host.getString(R.string.sport_module_weight_water), text(water, R.id.tv_tag));
        assertEquals("55%", text(water, R.id.tv_value));
        assertEquals(host.getString(R.string.sport_module_weight_fat), text(fat, R.id.tv_tag));
        assertEquals("22%", text(fat, R.id.tv_value));
    }
}
