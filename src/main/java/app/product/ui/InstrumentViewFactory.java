/*
 * A singleton Function1 passed to AssetAllocationInstrumentView's base constructor. Its invoke
 * casts the argument to Context and returns ViewFactory.create's result, while the super call
 * records RecyclerHolder's Context constructor as the referenced function.
 */
package app.product.ui;

import android.content.Context;

import app.card.RecyclerHolder;

import ui.screens.ViewFactory;

public final class InstrumentViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final InstrumentViewFactory INSTANCE = new InstrumentViewFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ViewFactory.create(context, "p0", context);
    }

    public InstrumentViewFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
