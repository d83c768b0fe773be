/*
 * Shared singleton that configures a new ColorSwatchView item by setting its state size to the
 * constant Dimens.SWATCH_SIZE; it reads nothing else, so every swatch it configures gets the same
 * size.
 */
package kyc;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;

public final class NewItemTypeConfigurer
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public static final NewItemTypeConfigurer INSTANCE =
            new NewItemTypeConfigurer();

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.SwatchState state = (ColorSwatchView.SwatchState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.size = Dimens.SWATCH_SIZE;
        return Unit.INSTANCE;
    }

    public NewItemTypeConfigurer() {
        super(1);
    }
}
