/*
 * Creates a ColorSwatchView for a Context, applies the default title setup through BuilderHelper,
 * then sets both of its spacing arguments to x8 before returning the view.
 */
package app.portfolio;

import android.content.Context;

import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class ToolbarBuilderFactory extends Lambda implements Function1 {

    public ToolbarBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        final ColorSwatchView view = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle$default(112, view, null, 1, null);
        view.updateSpacing(Spacing.x8, Spacing.x8);
        return view;
    }
}
