package app.product.ui;

import app.chart.LineChartComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Handle for the chart's value-selected listener. Unlike the other handles, set accepts null.
 */
public final class OnClickChartListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LineChartComponent.LineChartState) receiver).valueSelectedListener;
    }

    /**
     * All metadata is null and no receiver is passed, so get and set on an instance built this way
     * have no chart state to act on.
     */
    protected OnClickChartListenerProperty() {
        super(null, null, null, null, 0);
    }

    @Override
    public void set(Object obj) {
        ((LineChartComponent.LineChartState) receiver).valueSelectedListener = (Function2) obj;
    }
}
