/*
 * Supplies the root view for LineChartView as a one-argument function object that passes the
 * Context to ContextViewFactory.create. Its metadata names the VerticalHolder constructor, and
 * INSTANCE is the shared copy given to the container.
 */
package app.product.ui;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;

public final class LineChartViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final LineChartViewFactory INSTANCE = new LineChartViewFactory();

    @Override
    public Object invoke(Object p1) {
        Context p0 = (Context) p1;
        return ContextViewFactory.create(p0, "p0", p0);
    }

    public LineChartViewFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
