/*
 * Wraps the InvestorApi profile calls into DataState results, casting each successful response to
 * a BaseResponse of BmoneyInvestorProfile. One method reports through a callback, while the two
 * suspend methods return the state directly.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.rensavan.android.lib.api4.response.BaseResponse

class InvestorProfileUseCaseImpl(private val repository: InvestorApi): InvestorProfileApi {
    override fun fetchInvestorProfile(
        callback: (DataState<BmoneyInvestorProfile>) -> Unit
    ) {
        // Local to each call and captured by the callback, so it only remembers profiles delivered
        // for this one request.
        var currentData: BmoneyInvestorProfile? = null
        repository.fetchInvestorProfileAsync { result ->
            val state = if(result.isSuccess) {
                val data = (result.response as BaseResponse<BmoneyInvestorProfile>).data
                currentData = data
                DataState.Success(data)
            } else {
                // If the repository invokes the callback again after a success, a failure passes
                // that last profile as the error's data; on a first failure it is null.
                DataState.Error(currentData, result.error.message)
            }
            callback(state)
        }
    }

    override suspend fun patchInvestorProfile(body: BmoneyClientPatchInvestorBody): DataState<BmoneyInvestorProfile> {
        return repository.patchInvestor(body).let { result ->
            if(result.isSuccess) {
                val data = (result.response as BaseResponse<BmoneyInvestorProfile>).data
                DataState.Success(data)
            } else {
                DataState.Error(null, result.error.message)
            }
        }
    }

    override suspend fun getInvestorProfile(): DataState<BmoneyInvestorProfile> {
        return repository.fetchInvestorProfile().let { result ->
            if(result.isSuccess) {
                val data = (result.response as BaseResponse<BmoneyInvestorProfile>).data
                DataState.Success(data)
            } else {
                DataState.Error(null, result.error.message)
            }
        }
    }

}
