// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data of a line chart: {@code i} holds its data sets. */
public class LineData {
    public final List<ILineDataSet> i;

    public LineData(List<ILineDataSet> dataSets) {
        this.i = dataSets == null ? new ArrayList<>() : dataSets;
    }
}
