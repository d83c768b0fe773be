/*
 * Shared builder block for an EmptyStateView.IconItemBuilder. It sets the item's size to
 * Spacing.x16 and returns Unit. It keeps no state, so the static instance serves every item.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

import kotlin.Unit;

public final class ItemStyleBuilder extends Lambda implements Function1 {

    public static final ItemStyleBuilder instance = new ItemStyleBuilder();

    public ItemStyleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSize(Spacing.x16);
        return Unit.INSTANCE;
    }

}
