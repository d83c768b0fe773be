/*
 * Stores the fetched investor profile in shared state, then builds an approval handler from the
 * fragment and runs it against the activity. The continuation-taking constructor and the
 * CoroutineScope overload let it be launched as a suspend lambda, and both forward to the
 * no-argument invoke.
 */
package checkout.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchKycStateCoroutine(
    private val viewModel: SubscriptionValidatorCompositeActions<CheckoutState>
) : suspend (CoroutineScope) -> Unit {

    // SubscriptionValidatorCompositeActions launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: SubscriptionValidatorCompositeActions<CheckoutState>,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.state.apply {
            investorProfile = viewModel.useCase.getInvestorProfile()
        }
        viewModel.runWithFragment { fragment: CheckoutActions<CheckoutState> ->
            viewModel.runWithActivity(ApprovalStateHandler(viewModel, fragment))
        }
    }
}
