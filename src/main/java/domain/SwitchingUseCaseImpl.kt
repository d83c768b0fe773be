/*
 * Submits a mutual fund switch payload through the API's switching call and returns the resulting
 * transaction detail as a DataState.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail

class SwitchingUseCaseImpl(
    private val api: BmoneyApi
) : HomeDopeApiTag {
    override suspend fun switchMutualFund(payload: BmoneyTransactionSwitchPayload): DataState<BmoneyTransactionDetail> {
        // The payload goes to submit unchanged, and fetch yields the result that is checked below.
        val result = api.switching().submit(payload).fetch()
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            DataState.Error(null, result.errorMessage)
        }
    }
}
