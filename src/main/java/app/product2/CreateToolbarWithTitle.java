/*
 * Creates a ColorSwatchView via ContextFactory.create and calls BuilderHelper.applyTitle with 40
 * as the first argument. It sets margins of x16, x0, x16 and x16 in updateMargins order.
 * CreateContextToolbar, by contrast, uses 18 and calls updateSpacing.
 */
package app.product2;

import android.content.Context;

import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class CreateToolbarWithTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateToolbarWithTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        ColorSwatchView create = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle(40, create, null, 1, null);
        Spacing spacing = Spacing.x16;
        create.updateMargins(spacing, Spacing.x0, spacing, spacing);
        return create;
    }
}
