/*
 * Exposes the valueSelectedListener of a LineChartComponent.LineChartState as a Kotlin mutable
 * property reference named onClickChartListener. get returns the two-argument callback, and set
 * replaces it on the receiver given at construction.
 */
package app.product.ui;

import app.chart.LineChartComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class OnClickChartListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LineChartComponent.LineChartState) receiver).valueSelectedListener;
    }

    public OnClickChartListenerProperty(Object receiver) {
        super(receiver, LineChartComponent.LineChartState.class, "onClickChartListener", "getOnClickChartListener()Lkotlin/jvm/functions/Function2;", 0);
    }

    @Override
    public void set(Object obj) {
        ((LineChartComponent.LineChartState) receiver).valueSelectedListener = (Function2) obj;
    }
}
