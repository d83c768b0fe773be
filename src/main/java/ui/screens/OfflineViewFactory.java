/*
 * Supplies the builder function passed to OfflineView's base constructor: invoke casts its one
 * argument to Context and returns ContextViewFactory.create for it, so any other argument type
 * throws ClassCastException.
 */
package ui.screens;

import android.content.Context;

import app.card.VerticalHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OfflineViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final OfflineViewFactory INSTANCE = new OfflineViewFactory();

    public OfflineViewFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(final Object p1) {
        Context ctx = ((Context) p1);

        return ContextViewFactory.create(ctx, "p0", ctx);
    }
}
