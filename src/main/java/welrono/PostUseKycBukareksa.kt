/*
 * Submits the state's reference code for KYC, stores the returned investor profile in the shared
 * linking state, pushes the state update, then runs PostUseKycBukareksaCoroutine on the main
 * dispatcher.
 */
package welrono

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostUseKycBukareksa(private val actions: LinkingActions) {

    suspend operator fun invoke() {
        val state = actions.state
        state.investorProfile = actions.resourceProvider.postKycUsingBukareksa(state.referenceCode)
        actions.updateState { it }

        withContext(Dispatchers.Main) {
            PostUseKycBukareksaCoroutine(actions).invoke()
        }
    }
}
