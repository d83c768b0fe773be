/*
 * Creates a TextBlockView set up with EntryPointFactory.INSTANCE and with x4 padding in one slot.
 * The Context used is the one captured when the factory was built.
 */
package app.banner;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextWebViewFactory extends Lambda implements Function1 {
    public final Context context;

    public ContextWebViewFactory(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object p1) {
        // The invoke argument is only null-checked. The view is built with the stored context
        // field, not with this argument.
        Intrinsics.checkNotNullParameter(((Context)p1), "context");
        TextBlockView textBlock = new TextBlockView(this.context, EntryPointFactory.INSTANCE);
        // Spacing.x4 goes in the second padding slot, and the other slots are passed null.
        Component.setPadding$default(textBlock, null, Spacing.x4, null, null, 13, null);
        return textBlock;
    }
}
