/*
 * Configures an empty-state icon item with x8 spacing and the ICON_ITEM layout mode.
 */
package app.referral;

import app.sticky.ActionKeys;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.emptystate.EmptyStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIconConfigurator extends Lambda implements Function1 {
    public static final ItemIconConfigurator INSTANCE = new ItemIconConfigurator();

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        // A null builder throws here before any field is changed.
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x8);
        // ItemIconConfiguratorTwo sets only spacing, so items built with it keep the builder's own
        // layoutMode instead of ICON_ITEM.
        iconItemBuilder.layoutMode = ActionKeys.ICON_ITEM;
        return Unit.INSTANCE;
    }

    public ItemIconConfigurator() {
        super(1);
    }
}
