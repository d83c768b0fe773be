/*
 * Creates a TextBlockView whose text view comes from CaptionTextViewRef, then sets margins with
 * only the fourth slot given, Spacing.x12, and the other three left null.
 */
package app.filter;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDefaultBuilderFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, CaptionTextViewRef.INSTANCE);
        Component.setMargins(textBlockView, null, null, null, Spacing.x12, 7, null);
        // The configured view is returned directly; each call builds a new one.
        return textBlockView;
    }

    public CreateDefaultBuilderFactory() {
        super(1);
    }
}
