/*
 * A shared, stateless builder block that gives an icon item Spacing.x4 spacing and the
 * ActionKeys.investmentKey layout mode. ProductItemConfigurer does the same with x2 and
 * productKey.
 */
package app.home2;

import app.emptystate.EmptyStateView;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.Unit;

public final class InvestmentItemConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final InvestmentItemConfigurer instance = new InvestmentItemConfigurer();

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        // A null builder throws NullPointerException before either property is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x4);
        iconItemBuilder.layoutMode = ActionKeys.investmentKey;
        return Unit.INSTANCE;
    }

    public InvestmentItemConfigurer() {
        super(1);
    }
}
