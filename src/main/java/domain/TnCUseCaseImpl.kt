/*
 * Fetches the account terms through the API's mutualFund terms call and returns them in a
 * DataState, or the error message on failure.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms

class TnCUseCaseImpl(
    private val api: BmoneyApi
) : TransactionDetailApiTag {
    override suspend fun fetchTnC(): DataState<BmoneyAccountTerms> {
        val result = api.mutualFund.terms().fetch()
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
