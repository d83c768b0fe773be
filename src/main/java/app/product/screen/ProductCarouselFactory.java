/*
 * Creates a TitleBlockView for a Context, passing ProductPageFactory.INSTANCE (which creates
 * CopyButton views) to its constructor, and applies Spacing.x12 padding.
 */
package app.product.screen;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCarouselFactory extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {
    public ProductCarouselFactory() {
        super(1);
    }


    @Override
    public TitleBlockView invoke(Context p1) {
        Intrinsics.checkNotNullParameter(p1, "context");
        TitleBlockView view = new TitleBlockView(p1, ProductPageFactory.INSTANCE);
        Spacing x12 = Spacing.x12;
        // Spacing.x12 goes in the second and fourth padding arguments; null is passed for the
        // other two.
        Component.setPaddingDefault(view, null, x12, null, x12, 5, null);
        return view;
    }
}
