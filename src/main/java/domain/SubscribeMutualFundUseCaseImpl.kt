/*
 * Builds a subscription payload from nullable arguments, replacing each null with zero. It posts
 * the payload through the service's transaction API and suspends until the call completes. The
 * result becomes Success with the transaction detail, or Error carrying only the error message.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSubscriptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail

class SubscribeMutualFundUseCaseImpl(
    private val service: BmoneyApi
) : ProfileApiTag {
    override suspend fun subscribeMutualFund(
        productId: Long?,
        bankAccountId: Long?,
        amount: Double?
    ): DataState<BmoneyTransactionDetail> {
        // map variables to payload
        return BmoneyTransactionSubscriptionPayload().apply {
            this.productId = productId ?: 0L
            this.nominal = bankAccountId ?: 0L
            this.feePercent = amount ?: 0.0
        }.let { payload ->
            with(service.transactionApi.subscribe(payload).await()) {
                if (isSuccess) {
                    DataState.Success(response.data)
                } else {
                    DataState.Error(null, error.message)
                }
            }
        }
    }
}
