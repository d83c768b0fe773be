/*
 * Singleton lambda that sets a ColorSwatchView.SwatchState's style to Dimens.PRIMARY, leaves the
 * rest of the state alone, and returns Unit.
 */
package kyc;

import app.dialog.ColorSwatchView;
import kotlin.Unit;
import app.sticky.Dimens;

public final class ItemStyleSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemStyleSetter INSTANCE = new ItemStyleSetter();

    public ItemStyleSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.SwatchState state = (ColorSwatchView.SwatchState) o;
        state.style = Dimens.PRIMARY;
        return Unit.INSTANCE;
    }
}
