/*
 * Initializes a color swatch state with the default dimension color through one shared stateless
 * instance; null input is rejected with an exception.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetStyleLambda extends Lambda implements Function1 {

    public static final SetStyleLambda INSTANCE = new SetStyleLambda();

    @Override
    public Object invoke(Object p1) {
        ColorSwatchView.SwatchState newItem = (ColorSwatchView.SwatchState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Overwrites any color already set on the swatch.
        newItem.color = Dimens.DEFAULT;
        return Unit.INSTANCE;
    }

    public SetStyleLambda() {
        super(1);
    }
}
