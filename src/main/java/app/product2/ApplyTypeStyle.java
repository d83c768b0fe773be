/*
 * Callback for a new color swatch item that sets the item state's style to the shared Dimens
 * swatch style and returns Unit. It holds no state, so callers can reuse the static instance.
 */
package app.product2;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;

public final class ApplyTypeStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ApplyTypeStyle instance = new ApplyTypeStyle();

    public ApplyTypeStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ColorSwatchView.SwatchState) obj, "$this$newItem");
        ((ColorSwatchView.SwatchState) obj).style = Dimens.swatchStyle;
        return Unit.INSTANCE;
    }
}
