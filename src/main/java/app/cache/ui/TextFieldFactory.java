/*
 * Creates a SingleActionView for a Context, with content from ScreenConstructor.INSTANCE, and sets
 * both of its spacing values to Spacing.x16.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.action.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldFactory extends Lambda implements Function1 {

    public TextFieldFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new view, so the spacing is applied per instance.
        Component singleActionView = new SingleActionView(context, ScreenConstructor.INSTANCE);
        Spacing spacing = Spacing.x16;
        singleActionView.setSpacing(spacing, spacing);
        return singleActionView;
    }
}
