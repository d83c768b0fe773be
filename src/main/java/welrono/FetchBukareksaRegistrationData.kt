/*
 * Stores freshly fetched registration KYC data in the shared linking state, pushes the state
 * update, then runs FetchBukareksaRegistrationCoroutine on the main dispatcher.
 */
package welrono

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBukareksaRegistrationData(private val actions: LinkingActions) {

    suspend operator fun invoke() {
        actions.state.kycData = actions.dataSource.fetchBukareksaRegistrationKycData()
        actions.updateState { it }
        withContext(Dispatchers.Main) {
            FetchBukareksaRegistrationCoroutine(actions).invoke()
        }
    }
}
