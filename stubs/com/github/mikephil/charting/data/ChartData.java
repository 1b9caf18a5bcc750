// Stand-in for MPAndroidChart's data.ChartData: the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<S> {

    protected final List<S> mDataSets;

    public ChartData(List<S> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<S> getDataSets() {
        return mDataSets;
    }
}
