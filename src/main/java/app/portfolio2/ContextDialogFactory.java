/*
 * Builds a RichTextBlock for the given context, applies spacing x16 and x2, and returns it as a
 * Component. The Context cast and the null check run before construction.
 */
package app.portfolio2;

import android.content.Context;

import app.richtext.RichTextBlock;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextDialogFactory extends Lambda implements Function1 {
    public ContextDialogFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context)obj, "context");
        Component component = new RichTextBlock((Context)obj);
        component.setSpacing(Spacing.x16, Spacing.x2);
        return component;
    }
}
