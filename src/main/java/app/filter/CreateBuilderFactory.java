/*
 * Builds a TextBlockView whose text view comes from BodyTextViewRef, applies Spacing.x16 and
 * Spacing.x12 through setSpacing, and returns it.
 */
package app.filter;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateBuilderFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call makes a separate view; nothing is cached between calls.
        Component textBlockView = new TextBlockView(context, BodyTextViewRef.INSTANCE);
        textBlockView.setSpacing(Spacing.x16, Spacing.x12);
        return textBlockView;
    }

    public CreateBuilderFactory() {
        super(1);
    }
}
