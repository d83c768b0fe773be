/*
 * View factory that builds a new ProductSelectionLoadingView from a non-null context on every
 * call. addLoadingItem uses it as the loading placeholder's view creator.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.ProductSelectionLoadingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionFactory extends Lambda<ProductSelectionLoadingView> implements Function1<Context, ProductSelectionLoadingView> {
    public SectionFactory() {
        super(1);
    }

    @Override
    public ProductSelectionLoadingView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductSelectionLoadingView(context);
    }
}
