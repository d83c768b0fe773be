/*
 * Configures an icon item builder for the compact layout by applying Spacing.x2 and the
 * COMPACT_ICON layout mode, then returns Unit.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.sticky.ActionKeys;

public final class BannerItemConfigurer extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
    /**
     * The configurer keeps no state, so one shared instance serves every call.
     */
    public static final BannerItemConfigurer INSTANCE = new BannerItemConfigurer();

    public BannerItemConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(EmptyStateView.IconItemBuilder $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSpacing(Spacing.x2);
        // This is the compact counterpart of the regular-layout configurer, which uses
        // REGULAR_ICON.
        $this$newItem.layoutMode = ActionKeys.COMPACT_ICON;
        return Unit.INSTANCE;
    }
}
