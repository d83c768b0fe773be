/*
 * Creates a TextBlockView for a Context, configured by ContextFactory2.INSTANCE, and sets one of
 * its margins before returning it.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilderFactory extends Lambda implements Function1 {

    public DialogBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, ContextFactory2.INSTANCE);
        // Only the second margin argument, Spacing.x8, is supplied. The other three are null and
        // left to the method's defaults.
        Component.updateMargins$default(textBlockView, null, Spacing.x8, null, null, 13, null);
        return textBlockView;
    }
}
