/*
 * Creates a ProductView for the given Context and sets its margins before returning it, so every
 * row built through this factory gets the same spacing.
 */
package app.fund.list;

import android.content.Context;
import app.product.ui.ProductView;
import app.ui.Component;
import app.ui.Spacing;

public final class FundRowViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public FundRowViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Component productView = new ProductView(context);
        Spacing spacing = Spacing.x0;
        Spacing spacing2 = Spacing.x12;
        Spacing spacing3 = Spacing.x16;
        // The arguments are x16, x0, x16, x12, in the order updateMargins takes its parameters.
        productView.updateMargins(spacing3, spacing, spacing3, spacing2);
        return productView;
    }
}
