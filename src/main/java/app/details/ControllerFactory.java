/*
 * Creates a TitleBlockView for a context, built with HeaderItemFactoryAlt.INSTANCE and given
 * Spacing.x16 for both spacing arguments.
 */
package app.details;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ControllerFactory extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {

    public ControllerFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public TitleBlockView invoke(Context context) {
        // A null context fails here with an error that names "context", before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, HeaderItemFactoryAlt.INSTANCE);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x16);
        return titleBlockView;
    }
}
