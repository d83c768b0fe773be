package app.devops;

import kotlin.Unit;

import app.ui.Spacing;

import app.emptystate.EmptyStateView;

public final class ItemBuilder5 extends mk.i_2 implements lk.l_2 {
    public static final ItemBuilder5 instance = new ItemBuilder5();

    public ItemBuilder5() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) o;
        rg.f_2.k(iconItemBuilder, "$this$newItem");
        // Only the icon size is set, to Spacing.x16. Nothing else on the builder is touched.
        iconItemBuilder.setSize(Spacing.x16);
        return Unit.INSTANCE;
    }
}
