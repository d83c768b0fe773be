/*
 * Creates a ProductHeaderView for a context, the view whose ProductHeaderState
 * HomeDopeSectionBinder and ProductSearchBinder fill.
 */
package app.product;

import android.content.Context;
import app.product.ui.ProductHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductHeaderView(context);
    }

    public ProductListViewFactory() {
        super(1);
    }
}
