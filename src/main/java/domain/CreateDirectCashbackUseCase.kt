/*
 * Contract for creating a direct-cashback promo transaction, reporting success or failure as a
 * DataState.
 */
package domain

import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import app.state.DataState

interface CreateDirectCashbackUseCase {

    suspend fun createTransactionDirectCashback(
        fundId: Long, accountId: Long, amount: Double,
    ): DataState<BmoneyPromoDirectCashbackTransaction>
}
