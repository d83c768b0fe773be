package app.fund.list

import app.analytics.bmoney.BmoneyTracker
import checkout.subscription.CheckoutActions
import checkout.subscription.SubscriptionValidatorCompositeActions
import domain.ProductFilterDetailsUseCase
import domain.ProductListUseCase

/**
 * What the fund list screen (ProductListFragment) is built with: its two use cases, the check
 * before subscribing with the checkout it hands over to, and the tracker.
 */
class FundListScreenProvider(
    val productListUseCase: ProductListUseCase,
    val productDetailUseCase: ProductFilterDetailsUseCase,
    val subscriptionValidatorActions: SubscriptionValidatorCompositeActions<FundFilterViewModel>,
    val checkoutActions: CheckoutActions<FundFilterViewModel>,
    val tracker: BmoneyTracker
)
