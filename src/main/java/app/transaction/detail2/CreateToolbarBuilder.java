/*
 * A factory lambda that builds a TextBlockView with ContextCtorReference.INSTANCE and then sets
 * two of its margins.
 */
package app.transaction.detail2;

import android.content.Context;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateToolbarBuilder extends Lambda<TextBlockView> implements Function1<Context, TextBlockView> {
    public CreateToolbarBuilder() {
        super(1);
    }

    @Override
    public final TextBlockView invoke(Context o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, ContextCtorReference.INSTANCE);
        // Mask 5 (binary 101) keeps the defaults for the first and third margin arguments, so this
        // call sets only the second (x16) and the fourth (x4).
        Component.applyMargins$default(textBlockView, null, Spacing.x16, null, Spacing.x4, 5, null);
        return textBlockView;
    }
}
