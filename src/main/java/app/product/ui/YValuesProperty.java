/*
 * Exposes the yValues list of a LineChartComponent.LineChartState as the chartYValue reference in
 * LineChartView.LineChartState. get returns the list itself, not a copy, and set swaps in a new
 * list.
 */
package app.product.ui;

import app.chart.LineChartComponent;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class YValuesProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LineChartComponent.LineChartState) receiver).yValues;
    }

    public YValuesProperty(Object receiver) {
        super(receiver, LineChartComponent.LineChartState.class, "yValues", "getYValues()Ljava/util/ArrayList;", 0);
    }

    @Override
    public void set(Object obj) {
        LineChartComponent.LineChartState $this$$receiver = (LineChartComponent.LineChartState) receiver;
        ArrayList arrayList = (ArrayList) obj;
        // A null receiver or a null list throws here, before the assignment, so the previous list
        // stays in place.
        Objects.requireNonNull($this$$receiver);
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        $this$$receiver.yValues = arrayList;
    }
}
