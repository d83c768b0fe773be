/*
 * Creates the title block view at the top of the identity list and gives it
 * HeaderItemFactory.INSTANCE as its inner factory.
 */
package app.details;

import android.content.Context;

import app.ui.block.TitleBlockView;
import app.ui.Spacing;

public final class DocumentItemFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public DocumentItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView view = new TitleBlockView(context, HeaderItemFactory.INSTANCE);
        // The same x16 spacing is passed for both arguments of setSpacing.
        Spacing spacing = Spacing.x16;
        view.setSpacing(spacing, spacing);
        return view;
    }
}
