/*
 * Configures an empty-state icon item with x24 spacing only. Every other builder field, such as
 * layoutMode, keeps the value it already had.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.emptystate.EmptyStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIconConfiguratorTwo extends Lambda implements Function1 {
    public static final ItemIconConfiguratorTwo INSTANCE = new ItemIconConfiguratorTwo();

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        // The receiver must be non-null; a null builder throws here before spacing is applied.
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x24);
        return Unit.INSTANCE;
    }

    public ItemIconConfiguratorTwo() {
        super(1);
    }
}
