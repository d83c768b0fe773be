/*
 * Sets a swatch state's corner radius to Dimens.DEFAULT. BannerSection.addCardItem wraps the
 * shared INSTANCE in BannerItemConfigBlock, so every card item built there gets the same value
 * that BannerItemBlock uses for banner image corners.
 */
package app.banner;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerItemStyleBlock extends Lambda<Unit> implements Function1<ColorSwatchView.SwatchState, Unit> {
    public static final BannerItemStyleBlock INSTANCE = new BannerItemStyleBlock();

    public BannerItemStyleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(ColorSwatchView.SwatchState swatchState) {
        ColorSwatchView.SwatchState swatchState2 = swatchState;
        Intrinsics.checkNotNullParameter(swatchState2, "$this$newItem");
        swatchState2.cornerRadius = Dimens.DEFAULT;
        return Unit.INSTANCE;
    }
}
