/*
 * Given a Context, builds a TextBlockView backed by CreateApiClientFactory.instance and applies
 * x16 spacing to it before returning it.
 */
package app.product2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewFactory extends Lambda implements Function1 {
    public DefaultViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component textBlockView = new TextBlockView(context, CreateApiClientFactory.instance);
        // The same Spacing value is passed for both setSpacing arguments, so both receive x16.
        Spacing spacing = Spacing.x16;
        textBlockView.setSpacing(spacing, spacing);
        return textBlockView;
    }
}
