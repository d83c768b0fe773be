/*
 * Creates a TagWithIconView for a Context and sizes it using 32 dp converted to pixels.
 * ProductListBuilder uses it as the factory for each recommendation tag row.
 */
package app.product.screen;

import android.content.Context;

import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductFilterFactory extends Lambda<TagWithIconView> implements Function1<Context, TagWithIconView> {
    public ProductFilterFactory() {
        super(1);
    }


    @Override
    public TagWithIconView invoke(Context p1) {
        Intrinsics.checkNotNullParameter(p1, "context");
        TagWithIconView view = new TagWithIconView(p1);
        // Only the second size argument is set; null is passed for the first.
        Component.setSizeDefault(view, null, DpUtils.toPx(32), 1, null);
        return view;
    }
}
