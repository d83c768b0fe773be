package app.kyc.ui;

import android.content.Context;
import app.coroutines.Lambda;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;

/**
 * Builds a caption text block whose margins are 16, 24, 16 and 0 in the order setMargins takes.
 */
public final /* synthetic */ class ProgressBuilder extends Lambda implements Function1 {
    public ProgressBuilder() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new TextBlockView(context, ProfileViewFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        // Zero in the last slot leaves no gap there.
        component.setMargins(spacing, Spacing.x24, spacing, Spacing.x0);
        return component;
    }
}
