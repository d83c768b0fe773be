/*
 * Builds a direct-cashback payload holding one subscription transaction from the three arguments.
 * It sends the payload through the transactions service of BmoneyApi. It then turns the response
 * into a DataState: the response data on success, or an Error carrying only the error's message on
 * failure.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyPromoDirectCashbackTransactionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSubscriptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.rensavan.android.lib.api4.response.BaseResponse

class CreateDirectCashbackUseCaseImpl(private val repository: BmoneyApi) : CreateDirectCashbackUseCase {
    override suspend fun createTransactionDirectCashback(
        fundId: Long,
        accountId: Long,
        amount: Double,
    ): DataState<BmoneyPromoDirectCashbackTransaction> {
        val payload = BmoneyPromoDirectCashbackTransactionPayload().apply {
            val transaction = BmoneyTransactionSubscriptionPayload().apply {
                // this.feePercent is the payload field; the bare name is the function argument, which
                // is copied onto it.
                this.feePercent = amount
                this.nominal = accountId
                this.productId = fundId
            }

            // The payload takes a list, but each call sends exactly one transaction.
            this.transactions = listOf(transaction)
        }

        val response = with(repository) {
            this.transactions
                .createDirectCashback(payload)
                .execute<BaseResponse<BmoneyPromoDirectCashbackTransaction>>()
        }
        return if (response.isSuccess) {
            DataState.Success(response.response.data)
        } else {
            DataState.Error(null, response.error.message)
        }
    }
}
