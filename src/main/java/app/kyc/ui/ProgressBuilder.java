/*
 * Builds a new TextBlockView from the given Context on each call and returns it. Its content comes
 * from ProfileViewFactory.INSTANCE, so each Context yields a CaptionView. Margins are set to x16,
 * x24, x16 and x0.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;

public final /* synthetic */ class ProgressBuilder extends Lambda implements Function1 {
    public ProgressBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before the view is built or any margins are set.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new TextBlockView(context, ProfileViewFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        component.setMargins(spacing, Spacing.x24, spacing, Spacing.x0);
        return component;
    }
}
