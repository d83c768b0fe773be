/*
 * Makes a labelled ColorSwatchView from a Context. kyc.ContextFactory.create builds it,
 * FormLabelApplier.applyLabel receives DpUtils.dp(90), and setMargins$default gives SPACING_16 to
 * the first and fourth margin values before the view is returned.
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

public final class InvestorFormFactory extends Lambda implements Function1 {
    public InvestorFormFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument makes this cast throw ClassCastException; null is not checked
        // here.
        Context context = (Context) obj;
        ColorSwatchView colorSwatchView = ContextFactory.create(context, "context", context);
        FormLabelApplier.applyLabel(26, colorSwatchView, DpUtils.dp(90));
        Component.setMargins$default(colorSwatchView, Spacing.SPACING_16, null, null, Spacing.SPACING_16, 6, null);
        return colorSwatchView;
    }
}
