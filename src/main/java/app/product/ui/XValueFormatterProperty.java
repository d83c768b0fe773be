/*
 * Exposes the dateFormat of a LineChartComponent.LineChartState as the xValueFormatter property
 * reference used by LineChartView.LineChartState. get returns the current DateFormat, and set
 * replaces it.
 */
package app.product.ui;

import app.chart.LineChartComponent;
import java.text.DateFormat;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class XValueFormatterProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LineChartComponent.LineChartState) receiver).dateFormat;
    }

    public XValueFormatterProperty(Object receiver) {
        super(receiver, LineChartComponent.LineChartState.class, "xValueFormatter", "getXValueFormatter()Ljava/text/DateFormat;", 0);
    }

    @Override
    public void set(Object obj) {
        LineChartComponent.LineChartState $this$$receiver = (LineChartComponent.LineChartState) receiver;
        DateFormat dateFormat = (DateFormat) obj;
        // A null receiver throws first. The Kotlin intrinsic then rejects a null formatter, so
        // this path never writes null and leaves the old formatter in place on failure.
        Objects.requireNonNull($this$$receiver);
        Intrinsics.checkNotNullParameter(dateFormat, "<set-?>");
        $this$$receiver.dateFormat = dateFormat;
    }
}
