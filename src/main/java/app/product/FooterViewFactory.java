/*
 * Creates a new ProductHeaderView for the given Context on each call.
 */
package app.product;

import android.content.Context;

import app.product.ui.ProductHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FooterViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductHeaderView(context);
    }

    public FooterViewFactory() {
        super(1);
    }
}
