/*
 * Builds a text block view for a list row from the Context captured at construction and the fixed
 * LoginDialogFactory instance, then applies x4 spacing to it.
 */
package app.banner;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonFactory extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object obj) {
        // The invoke argument is only null-checked; the stored context, not the argument, is what
        // builds the view.
        Intrinsics.checkNotNullParameter((Context) obj, "context");
        TextBlockView item = new TextBlockView(context, LoginDialogFactory.INSTANCE);
        Component.applySpacing(item, null, Spacing.x4, null, null, 13, null);
        return item;
    }

    public ButtonFactory(Context context) {
        super(1);
        this.context = context;
    }
}
