/*
 * Creates a ColorSwatchView for a Context through ContextFactory, applies BuilderHelper's title
 * setting with 48, sets both spacing arguments to x16, and returns the view.
 */
package app.kyc.form;

import android.content.Context;
import app.dialog.ColorSwatchView;
import kyc.BuilderHelper;
import kyc.ContextFactory;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object receiver) {
        Context context = (Context) receiver;
        ColorSwatchView invoke = ContextFactory.create(context, "context", context);
        // This call is the only difference from LargeToolbarViewFactory, which passes 56 here.
        BuilderHelper.applyTitle$default(48, invoke, null, 1, null);
        Spacing spacing = Spacing.x16;
        invoke.updateSpacing(spacing, spacing);
        return invoke;
    }

    public ToolbarViewFactory() {
      super(1);
    }
}
