/*
 * Supplies a shared one-argument function that builds a new VerticalHolder from a Context.
 * ProductHeaderView passes this INSTANCE to its superclass constructor.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.VerticalHolder;

// Constructor reference to VerticalHolder(Context).
public final class ProductHeaderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ProductHeaderFactory INSTANCE = new ProductHeaderFactory();

    public ProductHeaderFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Context argument throws ClassCastException.
        return new VerticalHolder((Context) p0);
    }
}
