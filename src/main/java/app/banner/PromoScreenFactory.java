/*
 * Builds a colour swatch view from a Context, applies BuilderHelper.applyTitle with 16, and passes
 * x16 spacing for three of the four spacing arguments while leaving the fourth unset.
 */
package app.banner;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class PromoScreenFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        ColorSwatchView swatchView = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle(16, swatchView, null, 1, null);
        Component.applySpacing(swatchView, Spacing.x16, Spacing.x16, Spacing.x16, null, 8, null);
        return swatchView;
    }

    public PromoScreenFactory() {
        super(1);
    }
}
