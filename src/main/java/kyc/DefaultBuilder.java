/*
 * Given a Context, builds a ColorSwatchView through ContextFactory, sets its height to 48 dp via
 * BuilderHelper.applyTitle, and gives both spacing values Spacing.x16.
 */
package kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBuilder extends Lambda implements Function1 {
    public DefaultBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        Context context2 = (Context) context;
        ColorSwatchView outlinedView = ContextFactory.create(context2, "context", context2);
        // Mask 1 leaves the first height argument defaulted, as in DialogBuilder.
        BuilderHelper.applyTitle(48, outlinedView, null, 1, null);
        Spacing spacing = Spacing.x16;
        outlinedView.updateSpacing(spacing, spacing);
        return outlinedView;
    }
}
