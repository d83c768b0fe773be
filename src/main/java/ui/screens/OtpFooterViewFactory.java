/*
 * Supplies the builder function passed to OtpFooterView's base constructor: invoke casts its one
 * argument to Context and returns ViewFactory.create for it, and a non-Context argument throws
 * ClassCastException.
 */
package ui.screens;

import android.content.Context;

import app.card.RecyclerHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OtpFooterViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final OtpFooterViewFactory INSTANCE = new OtpFooterViewFactory();

    public OtpFooterViewFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(final Object p1) {
        Context ctx = ((Context) p1);

        return ViewFactory.create(ctx, "p0", ctx);
    }
}
