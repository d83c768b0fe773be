/*
 * Builds a new TagWithIconView for the Context it is invoked with, after checking that the Context
 * is non-null, and returns it as the view.
 */
package app.fund.list;

import android.content.Context;
import app.ui.block.TagWithIconView;

public final class ContextViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new TagWithIconView(context);
    }
}
