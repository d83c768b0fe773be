package app.product2;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;

/**
 * Shared instance that applies Dimens.swatchStyle to a swatch.
 */
public final class ApplyTypeStyle extends mk.i_2 implements lk.l_2 {
    public static final ApplyTypeStyle instance = new ApplyTypeStyle();

    public ApplyTypeStyle() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((ColorSwatchView.SwatchState) obj, "$this$newItem");
        ((ColorSwatchView.SwatchState) obj).style = Dimens.swatchStyle;
        return Unit.INSTANCE;
    }
}
