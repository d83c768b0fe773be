/*
 * Coroutine body for the claim. invoke runs the view model's claim call on the caller's thread
 * until it first suspends, and returns either COROUTINE_SUSPENDED or the result; a later result
 * goes to the given continuation.
 */
package app.torlatro

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that the claim button launches: it posts the typed code as a campaign claim.
 */
class PostCampaignClaimRequest(
    private val viewModel: TorlaTroViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.postCampaignClaimCoroutine2(code) }.startCoroutineUninterceptedOrReturn(continuation)
}
