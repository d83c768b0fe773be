/*
 * Builds a new TitleBlockView from the given Context on each call. Its content comes from
 * ResultViewFactory.instance, margins are set to x16, x16, x16 and x8, and the view is returned as
 * a Component.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final /* synthetic */ class StatusBarBuilder extends Lambda implements Function1 {
    public StatusBarBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new TitleBlockView(context, ResultViewFactory.instance);
        Spacing spacing = Spacing.x16;
        component.setMargins(spacing, spacing, spacing, Spacing.x8);
        return component;
    }
}
