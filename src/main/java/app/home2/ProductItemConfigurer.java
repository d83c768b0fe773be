/*
 * A stateless, shared builder block that gives an icon item Spacing.x2 spacing and the
 * ActionKeys.productKey layout mode, half the x4 spacing used by InvestmentItemConfigurer.
 */
package app.home2;

import app.emptystate.EmptyStateView;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.Unit;

public final class ProductItemConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProductItemConfigurer instance = new ProductItemConfigurer();

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        // A null builder throws NullPointerException, so neither property is changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x2);
        iconItemBuilder.layoutMode = ActionKeys.productKey;
        return Unit.INSTANCE;
    }

    public ProductItemConfigurer() {
        super(1);
    }
}
