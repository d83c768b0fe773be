/*
 * Singleton lambda that gives a ColorSwatchView.SwatchState the style Dimens.SECONDARY and returns
 * Unit, changing nothing else.
 */
package kyc;

import app.dialog.ColorSwatchView;
import kotlin.Unit;
import app.sticky.Dimens;

public final class PendingItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PendingItemSetter INSTANCE = new PendingItemSetter();

    public PendingItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.SwatchState state = (ColorSwatchView.SwatchState) o;
        state.style = Dimens.SECONDARY;
        return Unit.INSTANCE;
    }
}
