/*
 * Creates a new DetailSwitchingCheckoutItemView from the Context given as the single argument of a
 * Kotlin Function1.
 */
package app.checkout.consent;

import android.content.Context;

import app.checkout.view.DetailSwitchingCheckoutItemView;

public final class ContextStateFactory extends kotlin.jvm.internal.Lambda<app.checkout.view.DetailSwitchingCheckoutItemView> implements kotlin.jvm.functions.Function1<Object, app.checkout.view.DetailSwitchingCheckoutItemView> {
    public ContextStateFactory() {
        super(1);
    }

    @Override
    public app.checkout.view.DetailSwitchingCheckoutItemView invoke(Object o) {
        Context context = (Context) o;
        // Throws if the context is null, before the view is constructed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new DetailSwitchingCheckoutItemView(context);
    }
}
