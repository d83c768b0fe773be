/*
 * A suspending contract that builds a subscription transaction from a product, an amount and a fee
 * percentage.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild

/**
 * The use case that builds a mutual-fund subscription before it is placed; BuildSubscribeMutualFundUseCaseImpl implements it.
 */
interface BuildSubscribeMutualFundUseCase {
    /**
     * All three inputs are nullable, and the interface leaves their checks to the implementation.
     */
    suspend fun buildSubscribeMutualFund(productId: Long?, amount: Long?, feePercent: Double?): DataState<BmoneyTransactionBuild>
}
