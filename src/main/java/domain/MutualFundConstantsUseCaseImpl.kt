/*
 * Requests the mutual fund transaction constants through the API's mutualFund group and wraps them
 * in a DataState.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant

class MutualFundConstantsUseCaseImpl(
    val api: BmoneyApi
) : MutualFundConstantsUseCase {
    override suspend fun retrieveMutualFundConstants(): DataState<BmoneyTransactionConstant> {
        val result = api.mutualFund.constants().fetch()
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            // On failure this reads errorMessage from the result directly and passes null as the
            // first Error argument.
            DataState.Error(null, result.errorMessage)
        }
    }
}
