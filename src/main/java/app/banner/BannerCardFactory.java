/*
 * Builds a ColorSwatchView from the given Context. It applies label setting 125 with -1 through
 * FormLabelApplier, then sets spacing to x16 and x0 before returning the view.
 * BannerSection.addCardItem uses it as the view factory for the card item.
 */
package app.banner;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kyc.ContextFactory;
import kyc.FormLabelApplier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerCardFactory extends Lambda<ColorSwatchView> implements Function1<Context, ColorSwatchView> {
    public BannerCardFactory() {
        super(1);
    }

    @Override
    public ColorSwatchView invoke(Context context) {
        Context context2 = context;
        ColorSwatchView colorSwatchView = ContextFactory.create(context2, "context", context2);
        FormLabelApplier.applyLabel(125, colorSwatchView, -1);
        colorSwatchView.updateSpacing(Spacing.x16, Spacing.x0);
        return colorSwatchView;
    }
}
