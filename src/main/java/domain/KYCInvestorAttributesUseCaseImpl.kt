/*
 * Fetches the KYC investor attributes from the investor API and maps the reply to a DataState. The
 * response data becomes a Success, and a failure becomes an Error with the message.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes

class KYCInvestorAttributesUseCaseImpl(private val repository: InvestorApi) :
    KycInvestorAttributesUseCase {
    override suspend fun fetchInvestorAttributes(): DataState<BmoneyKycInvestorAttributes> {
        val response = repository.fetchKycInvestorAttributes()
        return if (response.isSuccess)
            DataState.Success(response.response.data)
        else
            DataState.Error(null, response.error.message)
    }
}
