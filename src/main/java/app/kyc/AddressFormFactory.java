/*
 * Builds a labelled ColorSwatchView for the Context it receives. kyc.ContextFactory.create makes
 * the view, FormLabelApplier.applyLabel is given DpUtils.dp(90), and setMargins$default passes
 * SPACING_16 as the first and fourth margin values before the view is returned.
 */
package app.kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import kyc.FormLabelApplier;
import kyc.ContextFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;

public final class AddressFormFactory extends Lambda implements Function1 {
    public AddressFormFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Context, or this cast throws ClassCastException; no null check
        // follows it.
        Context context = (Context) obj;
        ColorSwatchView colorSwatchView = ContextFactory.create(context, "context", context);
        FormLabelApplier.applyLabel(26, colorSwatchView, DpUtils.dp(90));
        Component.setMargins$default(colorSwatchView, Spacing.SPACING_16, null, null, Spacing.SPACING_16, 6, null);
        return colorSwatchView;
    }
}
