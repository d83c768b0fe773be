/*
 * Shared lambda that sets the style of the ColorSwatchView.SwatchState it receives to
 * Dimens.SECONDARY, then returns Unit.
 */
package kyc;

import app.dialog.ColorSwatchView;
import kotlin.Unit;
import app.sticky.Dimens;

public final class ProcessingItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProcessingItemSetter INSTANCE = new ProcessingItemSetter();

    public ProcessingItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.SwatchState state = (ColorSwatchView.SwatchState) o;
        state.style = Dimens.SECONDARY;
        return Unit.INSTANCE;
    }
}
