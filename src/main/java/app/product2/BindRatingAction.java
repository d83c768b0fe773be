package app.product2;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;

/**
 * Shared instance that sets 16 spacing on an empty-state icon item.
 */
public final class BindRatingAction extends mk.i_2 implements lk.l_2 {
    public static final BindRatingAction instance = new BindRatingAction();

    public BindRatingAction() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((EmptyStateView.IconItemBuilder) obj, "$this$newItem");
        ((EmptyStateView.IconItemBuilder) obj).setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
