/*
 * Item setup callback that sets an EmptyStateView icon item's spacing to Spacing.x16; it has no
 * fields, so one shared instance is used for every item.
 */
package kyc;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemEnabledSetter extends Lambda implements Function1 {
    public static final ItemEnabledSetter instance = new ItemEnabledSetter();

    public ItemEnabledSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        // No other builder property is changed here.
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
