/*
 * Singleton view factory that creates a CopyButton for the given Context. ProductCarouselFactory
 * passes INSTANCE into each TitleBlockView it builds.
 */
package app.product.screen;

import android.content.Context;

import widgets.CopyButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPageFactory extends Lambda<CopyButton> implements Function1<Context, CopyButton> {
    public static final ProductPageFactory INSTANCE = new ProductPageFactory();

    public ProductPageFactory() {
        super(1);
    }

    @Override
    public CopyButton invoke(Context context) {
        // A null context fails here, before the CopyButton is constructed.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CopyButton(context);
    }
}
