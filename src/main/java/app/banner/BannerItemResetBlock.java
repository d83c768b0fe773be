/*
 * Unbind step for a swatch container that calls clearState on it. BannerSection.addCardItem
 * registers the shared INSTANCE as the unbinder of the card item, paired with
 * BannerItemConfigBlock as its binder.
 */
package app.banner;

import app.dialog.ColorSwatchView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerItemResetBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<ColorSwatchView.SwatchState, ?>, Unit> {
    /**
     * The block holds no fields, so one shared instance can serve every card item.
     */
    public static final BannerItemResetBlock INSTANCE = new BannerItemResetBlock();

    public BannerItemResetBlock() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent) {
        StatefulContainerComponent<ColorSwatchView.SwatchState, ?> statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
