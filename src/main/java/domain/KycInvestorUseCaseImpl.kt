/*
 * Retrieves the KYC investor record from the repository, passing forceRefresh straight through. It
 * returns Success with the response data, or Error carrying only the error message.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor

class KycInvestorUseCaseImpl(
    private val repository: InvestorApi
) : KycInvestorUseCase {
    override suspend fun retrieveKycInvestor(forceRefresh: Boolean): DataState<BmoneyKycInvestor> {
        return with(repository.fetchKycInvestor(forceRefresh)) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }
}
