package app.home2;

import app.emptystate.EmptyStateView;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.Unit;

/**
 * Shared configurer for the investment icon item: x4 spacing, wider than products, and the
 * investment action key.
 */
public final class InvestmentItemConfigurer extends mk.i_2 implements lk.l_2 {
    public static final InvestmentItemConfigurer instance = new InvestmentItemConfigurer();

    @Override
    public Object k(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        rg.f_2.k(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x4);
        iconItemBuilder.actionKey = ActionKeys.investmentKey;
        return Unit.INSTANCE;
    }

    public InvestmentItemConfigurer() {
        super(1);
    }
}
