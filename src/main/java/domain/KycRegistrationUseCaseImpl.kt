/*
 * Implements KYC registration over InvestorApi. Each method makes one repository call and maps the
 * result the same way: the profile data on success, or an Error carrying only the error message on
 * failure. The two methods share no state and need no call order.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

class KycRegistrationUseCaseImpl(private val repository: InvestorApi) : KycRegistrationUseCase {
    override suspend fun registerInvestor(payload: BmoneyInvestorRegistrationPayload): DataState<BmoneyInvestorProfile> {
        val response = with(repository) {
            this.registerInvestor(payload)
        }

        return if (response.isSuccess) {
            return DataState.Success(response.response.data)
        } else {
            return DataState.Error(null, response.error.message)
        }
    }

    override suspend fun resetRegistration(body: BmoneyClientPatchStatusInvestorBody): DataState<BmoneyInvestorProfile> {
        // Reset goes through the investor-status patch call; the caller's body decides the new
        // status.
        val response = repository.patchInvestorStatus(body)
        return if (response.isSuccess) {
            DataState.Success(response.response.data)
        } else {
            DataState.Error(null, response.error.message)
        }
    }
}
