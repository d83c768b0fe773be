/*
 * Fetches the investor KYC data used for registration from the repository. Success carries the
 * response data, and failure carries the error message in an Error with a null first argument.
 */
package domain

import api.BukareksaRegistrationKycDataRepository as BukareksaRegistrationRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData

class BukareksaRegistrationKycDataUseCaseImpl(private val repository: BukareksaRegistrationRepository) :
    BukareksaRegistrationKycDataUseCase {
    override suspend fun fetchBukareksaRegistrationKycData(): DataState<BmoneyBukareksaInvestorKycData> {
        val response = repository.fetchBukareksaRegistrationKycData()
        return if (response.isSuccess)
            DataState.Success(response.response.data)
        else
            DataState.Error(null, response.error.message)
    }
}
