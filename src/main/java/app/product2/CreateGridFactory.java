/*
 * Creates a TextBlockView for a non-null Context and supplies CreateChartFactory.instance as the
 * function the block is constructed with.
 */
package app.product2;

import android.content.Context;

import app.ui.block.TextBlockView;

public final class CreateGridFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateGridFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new TextBlockView(context, CreateChartFactory.instance);
    }
}
