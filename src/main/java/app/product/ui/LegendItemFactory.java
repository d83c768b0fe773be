/*
 * A singleton Function1 passed to AssetAllocationLegendView's base constructor. Its invoke casts
 * the argument to Context and returns ContextViewFactory.create's result, while the super call
 * records VerticalHolder's Context constructor.
 */
package app.product.ui;

import android.content.Context;

import app.card.VerticalHolder;

import ui.screens.ContextViewFactory;

public final class LegendItemFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LegendItemFactory INSTANCE = new LegendItemFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContextViewFactory.create(context, "p0", context);
    }

    public LegendItemFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
