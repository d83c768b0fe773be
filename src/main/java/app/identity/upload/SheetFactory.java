/*
 * Factory callback that builds a title block component for the given context, bound with
 * ContextBinder.instance. It passes x16 as both of its spacing arguments before returning it.
 */
package app.identity.upload;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetFactory extends Lambda<Component> implements Function1<Context, Component> {
    public SheetFactory() {
        super(1);
    }

    @Override
    public Component invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new view is built on every call; nothing is reused between contexts.
        Component titleBlockView = new TitleBlockView(context, ContextBinder.instance);
        Spacing x16 = Spacing.x16;
        titleBlockView.setSpacing(x16, x16);
        return titleBlockView;
    }
}
