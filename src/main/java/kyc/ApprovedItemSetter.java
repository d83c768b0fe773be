/*
 * Singleton one-argument lambda that takes a ColorSwatchView.SwatchState, sets its style to
 * Dimens.PRIMARY and returns Unit.
 */
package kyc;

import app.dialog.ColorSwatchView;
import kotlin.Unit;
import app.sticky.Dimens;

public final class ApprovedItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It captures nothing, so one shared instance serves every caller.
     */
    public static final ApprovedItemSetter INSTANCE = new ApprovedItemSetter();

    public ApprovedItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.SwatchState state = (ColorSwatchView.SwatchState) o;
        state.style = Dimens.PRIMARY;
        return Unit.INSTANCE;
    }
}
