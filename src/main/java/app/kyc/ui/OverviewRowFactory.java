/*
 * Builds a new TextBlockView from the given Context on each call. Its content comes from
 * ActionsViewFactory.instance, both spacing values are set to Spacing.x16, and the view is
 * returned as a Component.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;

public final /* synthetic */ class OverviewRowFactory extends Lambda implements Function1 {
    public OverviewRowFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new TextBlockView(context, ActionsViewFactory.instance);
        Spacing spacing = Spacing.x16;
        component.setSpacing(spacing, spacing);
        return component;
    }
}
