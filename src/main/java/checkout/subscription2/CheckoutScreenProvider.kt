package checkout.subscription2

import app.analytics.bmoney.BmoneyTracker

/**
 * The payment summary sheet's dependency holder (CheckoutDetailFragment): the tracker its screen
 * view is reported to. The index is the binding's place in the app component; it is kept as given.
 */
class CheckoutScreenProvider(val screenTracker: BmoneyTracker, val index: Int)
