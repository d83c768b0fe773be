/*
 * Creates a TagWithIconView for a Context, sized using 32 dp converted to pixels.
 * ProductListBuilder uses it for the filter row, and ProductFilterFactory builds views the same
 * way for the tag rows.
 */
package app.product.screen;

import android.content.Context;

import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleViewFactory extends Lambda<TagWithIconView> implements Function1<Context, TagWithIconView> {
    public TitleViewFactory() {
        super(1);
    }


    @Override
    public TagWithIconView invoke(Context p1) {
        Intrinsics.checkNotNullParameter(p1, "context");
        TagWithIconView view = new TagWithIconView(p1);
        Component.setSizeDefault(view, null, DpUtils.toPx(32), 1, null);
        return view;
    }
}
