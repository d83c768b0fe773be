/*
 * A suspending contract that loads one transaction's detail by its id.
 */
package domain

import app.state.TransactionDetailResult

/**
 * The use case of a mutual-fund transaction's detail; MutualFundTransactionDetailUseCaseImpl implements it.
 */
interface MutualFundTransactionDetailUseCase {
    /**
     * It returns TransactionDetailResult directly rather than wrapped in DataState.
     */
    suspend fun retrieveMutualFundTransactionDetail(transactionId: String): TransactionDetailResult
}
