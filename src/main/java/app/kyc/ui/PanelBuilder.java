/*
 * Turns a Context into a ColorSwatchView. It takes the view from ContextFactory.create, passes it
 * to BuilderHelper.applyTitle with 56, sets both spacing values to x16 through updateSpacing, and
 * returns it.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import app.ui.Spacing;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final /* synthetic */ class PanelBuilder extends Lambda implements Function1 {
    public PanelBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // No null check runs in this method. The Context is handed to ContextFactory.create
        // together with the name string.
        ColorSwatchView swatch = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle(56, swatch, null, 1, null);
        Spacing spacing = Spacing.x16;
        swatch.updateSpacing(spacing, spacing);
        return swatch;
    }
}
