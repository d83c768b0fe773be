/*
 * Creates an AssetAllocationLegendView for a context; ProductSearchBinder pairs it with that view
 * class's hash in its single list model.
 */
package app.product;

import android.content.Context;
import app.product.ui.AssetAllocationLegendView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCardViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new AssetAllocationLegendView(context);
    }

    public ProductCardViewFactory() {
        super(1);
    }
}
