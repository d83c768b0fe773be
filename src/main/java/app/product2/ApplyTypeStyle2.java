/*
 * Sets a newly created swatch item's style to Dimens.swatchStyle and returns Unit. A null state
 * fails the Kotlin parameter check first. It captures nothing, so the single static instance is
 * enough.
 */
package app.product2;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;

public final class ApplyTypeStyle2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ApplyTypeStyle2 instance = new ApplyTypeStyle2();

    public ApplyTypeStyle2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ColorSwatchView.SwatchState) obj, "$this$newItem");
        ((ColorSwatchView.SwatchState) obj).style = Dimens.swatchStyle;
        return Unit.INSTANCE;
    }
}
