/*
 * Produces a ColorSwatchView for a Context via ContextFactory, runs BuilderHelper.applyTitle on it
 * with 56, then applies x16 spacing on both sides and returns the configured view.
 */
package kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.ui.Spacing;

public final class CreateBankFormFactoryAlt
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        ColorSwatchView swatchView = ContextFactory.create(context, "context", context);
        // the int mask marks which arguments take their default values
        BuilderHelper.applyTitle(56, swatchView, null, 1, null);
        swatchView.updateSpacing(Spacing.x16, Spacing.x16);
        return swatchView;
    }

    public CreateBankFormFactoryAlt() {
        super(1);
    }
}
