package redemption

import app.analytics.bmoney.BmoneyTracker
import app.deeplink.BrowserLauncher
import app.product.ProductPageState
import checkout.subscription.CheckoutActions
import checkout.subscription.SubscriptionValidatorCompositeActions
import domain.HomeDopeApi
import domain.ProductFilterDetailsUseCase
import domain.ProductListUseCase
import domain.UserApiTag

/**
 * What the product tab takes from the app component: the subscription validator and its checkout
 * actions, the four use cases of the page, the browser launcher and the tracker.
 */
class ProductScreenProvider(
    val subscriptionValidatorActions: SubscriptionValidatorCompositeActions<ProductPageState>,
    val checkoutActions: CheckoutActions<ProductPageState>,
    val dopeMenuUseCase: HomeDopeApi,
    val productFilterUseCase: UserApiTag,
    val productFilterDetailsUseCase: ProductFilterDetailsUseCase,
    val productListUseCase: ProductListUseCase,
    val browserLauncher: BrowserLauncher,
    val tracker: BmoneyTracker
) {
    /** The subscription validator, under the name the product cards' buy click reads it by. */
    @JvmField val actions: SubscriptionValidatorCompositeActions<ProductPageState> = subscriptionValidatorActions
}
