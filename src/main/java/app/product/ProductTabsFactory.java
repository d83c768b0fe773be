/*
 * Creates a new ProductView for each Context and sets its margins to Spacing.x16, Spacing.x0,
 * Spacing.x16 and Spacing.x12, in that argument order, before returning it.
 */
package app.product;

import android.content.Context;

import app.product.ui.ProductView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductTabsFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object context) {
        Context context2 = (Context) context;
        Intrinsics.checkNotNullParameter(context2, "context");
        // Typed as Component so that updateMargins can be called on it.
        Component productView = new ProductView(context2);
        productView.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x12);
        return productView;
    }

    public ProductTabsFactory() {
        super(1);
    }
}
