/*
 * Loads and shows the detail of one redemption transaction. Set the transaction id before calling
 * fetchTransactionDetail, which stores either the loaded detail or the error message in the shared
 * state and then renders the whole screen.
 */
package app.detail.items

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker
import app.actions.ScopedViewModel
import app.mvi.MviActions
import app.state.TransactionDetailResult
import com.rensavan.android.lib.core.util.AppConstants
import domain.MutualFundTransactionDetailUseCase
import kotlinx.coroutines.launch

class RedemptionDetailScreen(data: SalesDetailState) : ScopedViewModel<RedemptionDetailFragment, RedemptionDetailScreen, SalesDetailState>(data) {

    /**
     * Both lateinit fields must be set before fetchTransactionDetail or onSaveInstanceState runs,
     * or reading them throws.
     */
    lateinit var mutualFundTransactionDetailUseCase: MutualFundTransactionDetailUseCase

    lateinit var tracker: BmoneyTracker

    override fun onSaveInstanceState(instance: Bundle) {
        tracker.setState(state)
    }

    fun fetchTransactionDetail() {
        launch(AppConstants.mainDispatcher) {

            // The id goes to the use case as a decimal string, so 42 is sent as "42".
            when (val result = mutualFundTransactionDetailUseCase.retrieveMutualFundTransactionDetail(state.transactionId.toString())) {
                is TransactionDetailResult.Success -> {
                    state.detail = result.transactionDetail
                    // Clearing the status on success stops an earlier error message from showing
                    // next to the new detail.
                    state.status = null
                }
                is TransactionDetailResult.Error -> {
                    // On error the previous detail, if there was one, stays in the state.
                    state.status = result.message
                }
            }
            render(MviActions.RenderMode.fullRender)
        }
    }

    fun hasNoDetailItems(): Boolean {
        // Returns true when the detail is null, has null steps, or has an empty step list.
        return state.detail?.steps.isNullOrEmpty()
    }

    fun setTransactionId(transactionId: Long) {
        state.transactionId = transactionId
    }

}
