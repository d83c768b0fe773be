/*
 * Wraps one call as a suspend function of a scope: invoking it runs the presenter's
 * checkUserVAInfo on the screen. The extra constructor drops its continuation, so both
 * constructors build the same object.
 */
package checkout.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pay step once the checkout form is valid (CheckoutFormValidator launches it): the virtual
 * account check, then the payment.
 */
class FilterResultState(
    private val actions: SubscriptionScreenActions,
    private val screen: CheckoutScreen
) : suspend (CoroutineScope) -> Unit {

    // Launched from Java with a trailing, unused continuation.
    constructor(actions: SubscriptionScreenActions, screen: CheckoutScreen,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions, screen)

    /**
     * The scope is ignored; the check runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = actions.checkUserVAInfo(screen)
}
