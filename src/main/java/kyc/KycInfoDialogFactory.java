/*
 * Builds a ColorSwatchView for a Context, applies a form label with a 90 dp value, and adds x16
 * spacing before returning the same view.
 */
package kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class KycInfoDialogFactory extends Lambda<ColorSwatchView> implements Function1<Context, ColorSwatchView> {
    public KycInfoDialogFactory() {
        super(1);
    }

    @Override
    public final ColorSwatchView invoke(Context context) {
        ColorSwatchView view = ContextFactory.create(context, "context", context);
        FormLabelApplier.applyLabel(26, view, DpUtils.dp(90));
        Spacing x16 = Spacing.x16;
        // x16 goes into the first and last spacing slots and null into the two between them; the
        // view is changed in place.
        Component.applySpacing(view, x16, null, null, x16, 6, null);
        return view;
    }
}
