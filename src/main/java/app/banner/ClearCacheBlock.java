/*
 * Reset step for a swatch container that calls clearState on it. It holds no fields, so a single
 * shared INSTANCE is exposed. Its body is the same as BannerItemResetBlock's.
 */
package app.banner;

import app.dialog.ColorSwatchView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<ColorSwatchView.SwatchState, ?>, Unit> {
    /**
     * A single shared instance, since the block holds no state.
     */
    public static final ClearCacheBlock INSTANCE = new ClearCacheBlock();

    public ClearCacheBlock() {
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
