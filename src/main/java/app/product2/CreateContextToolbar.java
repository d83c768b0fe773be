/*
 * Creates a ColorSwatchView through ContextFactory.create and calls BuilderHelper.applyTitle with
 * 18 as its first argument. It passes x16 for both updateSpacing arguments before returning the
 * view.
 */
package app.product2;

import android.content.Context;

import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class CreateContextToolbar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateContextToolbar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        ColorSwatchView create = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle(18, create, null, 1, null);
        Spacing spacing = Spacing.x16;
        create.updateSpacing(spacing, spacing);
        return create;
    }
}
