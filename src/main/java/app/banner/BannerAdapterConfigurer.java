/*
 * Configures an icon item builder for the regular layout by applying Spacing.x4 and the
 * REGULAR_ICON layout mode, then returns Unit.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.sticky.ActionKeys;

public final class BannerAdapterConfigurer extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
    /**
     * The configurer keeps no state, so one shared instance serves every call.
     */
    public static final BannerAdapterConfigurer INSTANCE = new BannerAdapterConfigurer();

    public BannerAdapterConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(EmptyStateView.IconItemBuilder $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSpacing(Spacing.x4);
        // The layout mode is assigned directly on the field rather than through a setter.
        $this$newItem.layoutMode = ActionKeys.REGULAR_ICON;
        return Unit.INSTANCE;
    }
}
