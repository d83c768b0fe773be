/*
 * Builds a mutual fund subscription transaction by sending the product, nominal and fee percent to
 * the transaction API and waiting for the reply. It then wraps the returned build data in a
 * Success state, or the API error message in an Error state.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSubscriptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild

class BuildSubscribeMutualFundUseCaseImpl(private val repository: BmoneyApi) :
    BuildSubscribeMutualFundUseCase {
    override suspend fun buildSubscribeMutualFund(
        productId: Long?,
        amount: Long?,
        feePercent: Double?
    ): DataState<BmoneyTransactionBuild> {
        // The request is awaited, so this function suspends until the subscription call completes
        // and never returns a pending result.
        val response = repository.transactionApi.subscribeMutualFund(
            BmoneyTransactionSubscriptionPayload().apply {
                // A null product, amount or fee is sent as zero rather than rejected here.
                this.productId = productId ?: 0L
                this.nominal = amount ?: 0L
                this.feePercent = feePercent ?: 0.0
            }
        ).await()
        return if (response.isSuccess)
            DataState.Success(response.response.data)
        else
            DataState.Error(null, response.error.message)
    }
}
