/*
 * Creates a TagWithIconView for a non-null Context and gives it a fixed 32 dp size before
 * returning it.
 */
package app.fund.list;

import android.content.Context;
import app.ui.Component;
import app.ui.block.TagWithIconView;
import app.util.DpUtils;

public final class ToolbarFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ToolbarFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TagWithIconView tagWithIconView = new TagWithIconView(context);
        // Only the second size argument is given; the first is left to its default.
        Component.setSize$default(tagWithIconView, null, DpUtils.dp(32), 1, null);
        return tagWithIconView;
    }
}
