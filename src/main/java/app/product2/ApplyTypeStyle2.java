package app.product2;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;

/**
 * Same as ApplyTypeStyle: applies Dimens.swatchStyle to a swatch.
 */
public final class ApplyTypeStyle2 extends mk.i_2 implements lk.l_2 {
    public static final ApplyTypeStyle2 instance = new ApplyTypeStyle2();

    public ApplyTypeStyle2() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((ColorSwatchView.SwatchState) obj, "$this$newItem");
        ((ColorSwatchView.SwatchState) obj).style = Dimens.swatchStyle;
        return Unit.INSTANCE;
    }
}
