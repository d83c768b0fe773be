/*
 * Ignores the clicked View. At click time it fetches the ProductListActions presenter from the
 * captured fragment and passes the captured FundItem's product to onProductSelected on its
 * SubscriptionValidatorCompositeActions.
 */
package app.fund.list;

import android.view.View;
import checkout.subscription.SubscriptionValidatorCompositeActions;
import kotlin.Unit;

/**
 * On click (the row's buy button), hands this item's product to the presenter's subscription check.
 */
public final class TabSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListFragment $presenter;
    public final FundItem $tab;

    public TabSelectionHandler(ProductListFragment productListFragment, FundItem fundItem) {
        super(1);
        this.$presenter = productListFragment;
        this.$tab = fundItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The presenter is looked up on each click rather than at construction, so the call always
        // goes to the fragment's current presenter.
        SubscriptionValidatorCompositeActions<FundFilterViewModel> validator = ((ProductListActions) this.$presenter.getPresenter()).getSubscriptionValidatorCompActions();
        validator.onProductSelected(this.$tab.product);
        return Unit.INSTANCE;
    }
}
