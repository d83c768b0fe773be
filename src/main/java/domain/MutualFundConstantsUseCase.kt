/*
 * A suspending contract with one parameterless fetch of the transaction constants.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant

/**
 * The mutual-fund transaction constants use case; MutualFundConstantsUseCaseImpl implements it.
 */
interface MutualFundConstantsUseCase {
    /**
     * It returns BmoneyTransactionConstant wrapped in DataState.
     */
    suspend fun retrieveMutualFundConstants(): DataState<BmoneyTransactionConstant>
}
