/*
 * Supplies a shared one-argument function that builds a new VerticalHolder from a Context.
 * PromoTileRowView passes this INSTANCE to its superclass constructor.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.VerticalHolder;

// Constructor reference to VerticalHolder(Context).
public final class PromoTileRowFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final PromoTileRowFactory INSTANCE = new PromoTileRowFactory();

    public PromoTileRowFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Context argument throws ClassCastException.
        return new VerticalHolder((Context) p0);
    }
}
