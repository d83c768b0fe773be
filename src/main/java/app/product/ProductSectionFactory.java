/*
 * Creates a HighContrastSelectionBlock for a Context, with DetailViewFactory.INSTANCE as its inner
 * view factory and a fixed 32 dp size converted to pixels; ProductListInit uses it for each filter
 * choice.
 */
package app.product;

import android.content.Context;

import app.dropdown.HighContrastSelectionBlock;
import app.ui.Component;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSectionFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        HighContrastSelectionBlock highContrastSelectionBlock = new HighContrastSelectionBlock(context, DetailViewFactory.INSTANCE);
        // Mask 1 keeps the first size argument at its default, so only the second argument, 32 dp
        // in pixels, is set.
        Component.setSize$default(highContrastSelectionBlock, null, DpUtils.toPx(32), 1, null);
        return highContrastSelectionBlock;
    }

    public ProductSectionFactory() {
        super(1);
    }
}
