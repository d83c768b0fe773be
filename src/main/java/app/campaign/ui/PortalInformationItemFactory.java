/*
 * Supplies a shared one-argument function that builds a new RecyclerHolder from a Context.
 * PortalInformationItemView passes this INSTANCE to its superclass constructor.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.RecyclerHolder;

// Constructor reference to RecyclerHolder(Context).
public final class PortalInformationItemFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final PortalInformationItemFactory INSTANCE = new PortalInformationItemFactory();

    public PortalInformationItemFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Context argument throws ClassCastException.
        return new RecyclerHolder((Context) p0);
    }
}
