/*
 * Builds a ColorSwatchView from a Context through ContextFactory, passes it with 48 to
 * BuilderHelper.applyTitle, then sets x16 for both spacing arguments and returns the same view.
 * The spacing call runs after applyTitle.
 */
package kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.ui.Spacing;

public final class CreateAddressFormFactoryAlt
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        ColorSwatchView swatchView = ContextFactory.create(context, "context", context);
        // the int mask marks which arguments take their default values
        BuilderHelper.applyTitle(48, swatchView, null, 1, null);
        swatchView.updateSpacing(Spacing.x16, Spacing.x16);
        return swatchView;
    }

    public CreateAddressFormFactoryAlt() {
        super(1);
    }
}
