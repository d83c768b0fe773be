/*
 * Sets an icon item builder's size to Spacing.x32. The block has no fields, so a single shared
 * INSTANCE is exposed for reuse.
 */
package app.banner;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerOptionsBlock extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
    public static final BannerOptionsBlock INSTANCE = new BannerOptionsBlock();

    public BannerOptionsBlock() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EmptyStateView.IconItemBuilder iconItemBuilder) {
        EmptyStateView.IconItemBuilder iconItemBuilder2 = iconItemBuilder;
        Intrinsics.checkNotNullParameter(iconItemBuilder2, "$this$newItem");
        iconItemBuilder2.setSize(Spacing.x32);
        return Unit.INSTANCE;
    }
}
