/*
 * Sets the size of an EmptyStateView icon item to Spacing.x16. The single shared instance holds no
 * state, so it can configure every item.
 */
package app.devops;

import kotlin.Unit;

import app.ui.Spacing;

import app.emptystate.EmptyStateView;

public final class ItemBuilder5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemBuilder5 instance = new ItemBuilder5();

    public ItemBuilder5() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) o;
        // A null builder throws here, before setSize is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSize(Spacing.x16);
        return Unit.INSTANCE;
    }
}
