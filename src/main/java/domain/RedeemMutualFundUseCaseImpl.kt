/*
 * Submits a mutual fund redemption payload and returns the resulting transaction detail in
 * DataState, or the service error message on failure.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyTransactionRedemptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.rensavan.android.lib.api4.response.BaseResponse

class RedeemMutualFundUseCaseImpl constructor(
    private val api: BmoneyApi
) : RedeemMutualFundUseCase {

    suspend override fun redeemMutualFund(payload: BmoneyTransactionRedemptionPayload): DataState<BmoneyTransactionDetail> {
        // The payload is sent unchanged, and the call suspends until the response arrives.
        val result = api.service.redeem(payload).await()
        return if (result.isSuccess) {
            val response = result.response as BaseResponse<BmoneyTransactionDetail>
            DataState.Success(response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

}
