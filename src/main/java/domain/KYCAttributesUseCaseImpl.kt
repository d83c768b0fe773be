/*
 * Fetches the investor registration attributes through the InvestorApi and maps the result into a
 * DataState: a successful response's BaseResponse data becomes Success, and a failure becomes
 * Error with null data and the error message.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes
import com.rensavan.android.lib.api4.response.BaseResponse

class KYCAttributesUseCaseImpl(private val repository: InvestorApi): KYCAttributesUseCase{

    override suspend fun fetchRegistrationAttributes(): DataState<BmoneyInvestorRegistrationAttributes> {
        return repository.fetchInvestorRegistrationAttributes().let { response ->
            if(response.isSuccess) {
                val data = (response.response as BaseResponse<BmoneyInvestorRegistrationAttributes>).data
                DataState.Success(data)
            } else {
                DataState.Error(null, response.error.message)
            }
        }
    }
}
