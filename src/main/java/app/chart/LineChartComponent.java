/*
 * Wraps an MPAndroidChart LineChart as a stateful component driven by LineChartState. The
 * constructor creates the chart, getView exposes it and createState supplies a default state.
 * applyState reads that state to set legend, axis and description flags, turns yValues into one
 * styled LineDataSet, sets it as the chart data and installs an x-axis label dispatcher over the
 * state. When showMarker is set, it also adds a ChartMarkerView over xValues and forwards
 * selections to valueSelectedListener.
 */
package app.chart;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.Log;
import android.view.View;

import app.callbacks.CallbackDispatcher;
import app.layout.ChartMarkerView;
import app.imageloader.UiUtils;
import app.sticky.ActionKeys;
import app.ui.StatefulComponent;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartComponent extends StatefulComponent {
    public final LineChart chart;

    @Override
    public Object createState() {
        return new LineChartState();
    }

    @Override
    public View getView() {
        return chart;
    }

    /**
     * The cast runs before the null check, so a wrong type fails with ClassCastException, while
     * null passes the cast and then fails the Kotlin check. Each call replaces the chart data with
     * a newly built set, so repeated calls do not stack data sets.
     */
    @Override
    public void applyState(Object obj) {
        LineChartState state = (LineChartState) obj;
        Intrinsics.checkNotNullParameter(state, "state");

        LineChart lineChart = chart;

        Legend legend = lineChart.getLegend();
        legend.a = false;
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.r = false;
        rightAxis.a = false;

        XAxis xAxis = lineChart.getXAxis();
        xAxis.p = false;
        xAxis.q = true;
        xAxis.z = 2;
        xAxis.t = 0.15f;

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.g = ActionKeys.p;
        leftAxis.h = Utils.convertDpToPixel(1.2f);
        leftAxis.q = false;
        leftAxis.a = false;
        leftAxis.r = false;

        Description description = lineChart.getDescription();
        description.a = false;

        lineChart.setScaleEnabled(false);

        // Each ChartEntry becomes one library Entry, in list order. An empty yValues list still
        // yields a data set, just one with no points.
        ArrayList<Entry> entries =
                new ArrayList<>();
        Iterator<ChartEntry> iterator = state.yValues.iterator();

        while (iterator.hasNext()) {
            ChartEntry chartEntry = (ChartEntry) iterator.next();
            entries.add(new Entry(chartEntry.xValue, chartEntry.yValue));
        }

        LineDataSet dataSet = new LineDataSet(entries, "value");
        dataSet.k = false;
        dataSet.D = state.lineMode;

        // Width is clamped to the range 0 to 10 dp before conversion to pixels; for example, 12
        // becomes 10 and -3 becomes 0.
        float lineWidth = state.lineWidth;
        if (lineWidth < 0.0f) lineWidth = 0.0f;
        if (lineWidth > 10.0f) lineWidth = 10.0f;
        dataSet.B = Utils.convertDpToPixel(lineWidth);

        // Radii below the limits are not clamped. The error is logged and the new data set keeps
        // whatever value it already holds, so a circleRadius of 0.5 changes nothing.
        if (state.circleRadius >= 1.0f) {
            dataSet.G = Utils.convertDpToPixel(state.circleRadius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 1");
        }

        if (state.circleHoleRadius >= 0.5f) {
            dataSet.H = Utils.convertDpToPixel(state.circleHoleRadius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 0.5");
        }

        // Each color list is created if absent, cleared and given one state color, so a holds only
        // lineColor and E holds only circleColor.
        int lineColor = state.lineColor;
        if (dataSet.a == null) {
            dataSet.a = new ArrayList<Integer>();
        }
        dataSet.a.clear();
        dataSet.a.add(Integer.valueOf(lineColor));

        int circleColor = state.circleColor;
        if (dataSet.E == null) {
            dataSet.E = new ArrayList<Integer>();
        }
        dataSet.E.clear();
        dataSet.E.add(Integer.valueOf(circleColor));

        dataSet.F = state.fillColor;
        dataSet.K = false;
        dataSet.L = false;

        dataSet.C = true;
        dataSet.x = new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f);

        dataSet.z = UiUtils.loadDrawableWithOptions(
                chart.getContext(), state.fillDrawableRes, null, null, null, 14);

        dataSet.t = ActionKeys.x;

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        chart.setData(new LineData(dataSets));

        // These loops run after setData and walk the data sets of the chart's current LineData,
        // which here is only the set built above.
        for (IDataSet ds : ((LineData) chart.getData()).i) {
            ds.c(true);
        }

        for (ILineDataSet lineDataSet : ((LineData) chart.getData()).i) {
            lineDataSet.O(false);
        }

        // x-axis labels are formatted from the state
        XAxis axis = chart.getXAxis();
        axis.f =
                new CallbackDispatcher(state);

        // The selection listener is nested inside this branch, so when showMarker is false no
        // listener is attached, even if valueSelectedListener is non-null. A marker or listener
        // set by an earlier call is not removed here.
        if (state.showMarker) {
            MarkerView markerView = new ChartMarkerView(
                    chart.getContext(),
                    state.xValues);

            markerView.setChartView(chart);
            chart.setMarker(markerView);
            chart.setDrawMarkers(true);

            Function2 selectionListener = state.valueSelectedListener;
            if (selectionListener != null) {
                chart.setOnChartValueSelectedListener(
                        new LineChartSelectionListener(selectionListener));
            }
        }
    }

    /**
     * Creates the chart once; applyState fills it later, and getView returns this same instance.
     */
    public LineChartComponent(Context context) {
        chart = new LineChart(context);
        chart.setId(R.id.lineChartAV);
    }
    /**
     * An immutable point supplied by callers; applyState copies xValue and yValue into a library
     * Entry.
     */
    public static final class ChartEntry {
        public final float xValue;
        public final float yValue;

        public ChartEntry(float f, float f2) {
            this.xValue = f;
            this.yValue = f2;
        }
    }

    public static class LineChartState {
        public ArrayList<ChartEntry> yValues = new ArrayList<>();
        public boolean showMarker;
        public ArrayList<SimpleDate> xValues = new ArrayList<>();
        public int fillColor;
        public int lineColor;
        public int circleColor;
        public float lineWidth;
        public float circleRadius = 4.0f;
        public float circleHoleRadius = 2.0f;
        public int fillDrawableRes = R.drawable.color_fade_green;
        public int lineMode;
        public DateFormat dateFormat;
        public Function2<? super Float, ? super Float, Unit> valueSelectedListener;

        /**
         * lineColor and fillColor share one default, and circleColor gets another; line width
         * defaults to 2dp and lineMode to 3. circleRadius 4 and circleHoleRadius 2 pass the 1 and
         * 0.5 checks in applyState.
         */
        public LineChartState() {
            int defaultColor = lineColor = ActionKeys.k;
            circleColor = ActionKeys.Y;
            fillColor = defaultColor;
            lineWidth = 2.0f;
            lineMode = 3;
            dateFormat = IndonesianDateFormats.shortDayMonthFormat;
        }
    }
}
