/*
 * Binder step for a swatch container. When it is invoked with the container, it passes the stored
 * block to configure and returns Unit. BannerSection.addCardItem builds it around the shared
 * BannerItemStyleBlock.
 */
package app.banner;

import app.dialog.ColorSwatchView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerItemConfigBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<ColorSwatchView.SwatchState, ?>, Unit> {
    /**
     * Block handed to configure on every invocation, kept as given at construction.
     */
    public final Function1 block;

    public BannerItemConfigBlock(Function1 function1) {
        super(1);
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent) {
        StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.configure(this.block);
        return Unit.INSTANCE;
    }
}
