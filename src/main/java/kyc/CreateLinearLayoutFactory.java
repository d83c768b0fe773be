/*
 * Builds a ColorSwatchView for a Context, applies a label using a size of 90 dp, and sets x16
 * spacing in the first and fourth spacing slots, leaving the other two null.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;

public final class CreateLinearLayoutFactory extends Lambda implements Function1 {
    public CreateLinearLayoutFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        ColorSwatchView swatchView = ContextFactory.create(context2, "context", context2);
        // The 90 dp value is converted to pixels before it is passed on.
        FormLabelApplier.applyLabel(26, swatchView, DpUtils.dpToPx(90));
        Spacing spacing = Spacing.x16;
        Component.setSpacing(swatchView, spacing, null, null, spacing, 6, null);
        return swatchView;
    }
}
