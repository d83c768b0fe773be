/*
 * Creates the headline row's view: a TitleBlockView whose inner view comes from ViewFactoryRef,
 * with fixed spacing. RenderInformation uses it for the non-blank headline case.
 */
package app.information;

import android.content.Context;

import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class ListBuilder extends Lambda implements Function1 {
    public ListBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // ViewFactoryRef.INSTANCE makes the inner view, a VaNumberText built from the context.
        TitleBlockView titleBlockView = new TitleBlockView(context, ViewFactoryRef.INSTANCE);
        // Spacing is x16 then x12, in the order setSpacing takes them.
        titleBlockView.setSpacing(Spacing.x16, Spacing.x12);
        return titleBlockView;
    }
}
