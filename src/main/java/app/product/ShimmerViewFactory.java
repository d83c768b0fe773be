/*
 * Creates a TagWithIconView for a context and fixes its height at DpUtils.dp(32); the other
 * height-setter arguments are left at their defaults.
 */
package app.product;

import android.content.Context;
import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TagWithIconView tagWithIconView = new TagWithIconView(context);
        Component.setHeight(tagWithIconView, null, DpUtils.dp(32), 1, null);
        return tagWithIconView;
    }

    public ShimmerViewFactory() {
        super(1);
    }
}
