/*
 * A suspending contract that redeems from a redemption payload and returns the transaction detail.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyTransactionRedemptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail

/**
 * The mutual-fund redemption use case; RedeemMutualFundUseCaseImpl implements it.
 */
interface RedeemMutualFundUseCase {
    /**
     * It takes the whole payload object, which the caller fills in.
     */
    suspend fun redeemMutualFund(payload: BmoneyTransactionRedemptionPayload): DataState<BmoneyTransactionDetail>
}
