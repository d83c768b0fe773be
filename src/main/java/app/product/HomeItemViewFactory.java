/*
 * Creates a CategoryRowView for the given context; HomeDopeSectionBinder uses it as the view
 * factory for each row model of four items.
 */
package app.product;

import android.content.Context;
import app.product.ui.CategoryRowView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new CategoryRowView(context);
    }

    public HomeItemViewFactory() {
        super(1);
    }
}
