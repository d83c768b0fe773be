/*
 * Adapts ProductSelectListener to the composite subscription actions by forwarding each selected
 * product unchanged to productActions.
 */
package app.banner;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import app.home2.HomeScreenState;
import checkout.subscription.SubscriptionValidatorCompositeActions;

public final class ProductSelectDelegate implements ProductSelectListener {
    /**
     * This field is public and mutable, so reassigning it redirects all later selections.
     */
    public SubscriptionValidatorCompositeActions<HomeScreenState> productActions;

    public ProductSelectDelegate(SubscriptionValidatorCompositeActions<HomeScreenState> subscriptionValidatorCompositeActions) {
        this.productActions = subscriptionValidatorCompositeActions;
    }

    @Override
    public void onProductSelected(BmoneyProduct product) {
        this.productActions.onProductSelected(product);
    }
}
