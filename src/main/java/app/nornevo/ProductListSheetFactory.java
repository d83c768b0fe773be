/*
 * Creates a ProductView for one row of the product list sheet. The view gets horizontal x16
 * margins, x0 and x12 in the other two slots.
 */
package app.nornevo;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.product.ui.ProductView;
import app.ui.Component;
import app.ui.Spacing;

public final class ProductListSheetFactory extends Lambda<ProductView> implements Function1<Context, ProductView> {
    public ProductListSheetFactory() {
        super(1);
    }

    @Override
    public ProductView invoke(Context context) {
        Context context2 = context;
        ProductView productView = new ProductView(context2);
        // Only the two x16 arguments match each other; the other two slots take x0 and x12.
        productView.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x12);
        return productView;
    }
}
