/*
 * Loads a transaction's detail and then its virtual-account payment data into VirtualAccountStore,
 * starting from onCreate. It issues a full render at each stage.
 */
package app.transaction.detail2

import android.os.Bundle
import app.actions.ScopedViewModel
import app.state.DataState
import com.rensavan.android.lib.core.util.AppConstants
import domain.PaymentVirtualAccountApi
import domain.TransactionDetailApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VirtualAccountInstructionActions(
        store: VirtualAccountStore,
        val virtualAccountUseCase: PaymentVirtualAccountApi,
        val transactionDetailUseCase: TransactionDetailApi
) : ScopedViewModel<SubscriptionDetailFragment2, VirtualAccountInstructionActions, VirtualAccountStore>(store) {

    override fun onCreate(bundle: Bundle?) {
        fetchData()
    }

    fun fetchData(): Job = launch(AppConstants.dispatcher) {
        // An existing Success detail is reused. Otherwise the state is reset to Idle, rendered and
        // requested by transactionId.
        if (state.detailState is DataState.Success) {
        } else {
            render(RenderType.fullRender, StateUpdater.execute {
                state.detailState = DataState.Idle()
                state
            })
            state.detailState = transactionDetailUseCase.refreshTransactionDetail(state.detailState, state.transactionId.toString())
        }

        // Payment data is requested only after a successful detail. The old virtual account and
        // payment state are cleared first, and the request is keyed by state.title.
        if (state.detailState is DataState.Success) {
            render(RenderType.fullRender, StateUpdater.execute {
                state.virtualAccount = null
                state.paymentState = DataState.Idle()
                state
            })

            state.paymentState = virtualAccountUseCase.fetchPaymentVirtualAccount(state.title)
        }
        // This final render happens whether or not either request succeeded.
        render(RenderType.fullRender, StateUpdater.execute { state })
    }

}
