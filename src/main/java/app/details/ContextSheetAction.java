/*
 * A factory function that, given a Context, builds a TitleBlockView with
 * ContextViewFactory.INSTANCE and returns it with Spacing.x16 applied to two of its margins.
 */
package app.details;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final class ContextSheetAction extends Lambda implements Function1 {
    public ContextSheetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        Intrinsics.checkNotNullParameter(context2, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context2, ContextViewFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        // Null is passed for the first and third margin arguments, so only the second and fourth
        // get Spacing.x16.
        Component.updateMargins$default(titleBlockView, null, spacing, null, spacing, 5, null);
        return titleBlockView;
    }
}
