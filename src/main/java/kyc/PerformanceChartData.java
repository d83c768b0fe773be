/*
 * A holder for chart data: five final fields set once by the constructor, with no logic of its
 * own.
 */
package kyc;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import app.chart.LineChartComponent;
import app.product2.GraphKey;
import com.rensavan.android.lib.core.util.SimpleDate;

/**
 * A product's NAV chart as the performance screen draws it: the dates under the x axis, one entry
 * per NAV, the profit/loss colour key, the date format of the axis and the selectable periods.
 */
public final class PerformanceChartData {
    public final ArrayList<SimpleDate> xValues;
    public final List<LineChartComponent.ChartEntry> yValues;
    public final String colorKey;
    public final DateFormat dateFormat;
    public final List<GraphKey> periodOptions;

    /**
     * The lists and the DateFormat are stored as given, not copied, so changes made to them later
     * show here too.
     */
    public PerformanceChartData(ArrayList<SimpleDate> xValues, List<LineChartComponent.ChartEntry> yValues, String colorKey, DateFormat dateFormat, List<GraphKey> periodOptions) {
        this.xValues = xValues;
        this.yValues = yValues;
        this.colorKey = colorKey;
        this.dateFormat = dateFormat;
        this.periodOptions = periodOptions;
    }
}
