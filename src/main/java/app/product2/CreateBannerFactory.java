/*
 * Builds a horizontal multi-action view for a non-null Context, passing
 * CreateRecyclerFactory.instance, which constructs SmallButton views. It then sets margins of x16,
 * x0, x16 and x12 in the order setMargins takes them, and returns the view as a Component.
 */
package app.product2;

import android.content.Context;

import actions.HorizontalMultipleActionView;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateBannerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateBannerFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Component horizontalMultipleActionView = new HorizontalMultipleActionView(context, CreateRecyclerFactory.instance);
        Spacing spacing = Spacing.x16;
        horizontalMultipleActionView.setMargins(spacing, Spacing.x0, spacing, Spacing.x12);
        return horizontalMultipleActionView;
    }
}
