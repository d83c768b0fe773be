/*
 * Creates a text block view with a set top margin from the context captured at construction.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDialogLambda extends Lambda implements Function1 {

    public final Context context;

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // The context argument is only null-checked; the widget is built from the captured
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView widget = new TextBlockView(this.context, ContextConstructorRef.INSTANCE);
        // Mask 13 leaves the first, third and fourth margin arguments at their defaults, so only
        // the second is set to Spacing.x4.
        Component.updateMargins$default(widget, null, Spacing.x4, null, null, 13, null);
        return widget;
    }

    public CreateDialogLambda(Context context) {
        super(1);
        this.context = context;
    }
}
