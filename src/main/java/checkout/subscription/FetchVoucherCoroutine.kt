/*
 * Validates a voucher code for the pending transaction and stores the result in screen state. It
 * then copies the first benefit's discount into the timestamp field and its code into orderId
 * before a full re-render. A missing amount is sent as 0, and any non-success result resets
 * timestamp to 0.
 */
package checkout.subscription

import app.mvi.MviActions
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild
import app.state.DataState

class FetchVoucherCoroutine(
    private val actions: SubscriptionScreenActions,
    private val voucherCode: String,
    private val transaction: BmoneyTransactionBuild,
) {
    suspend operator fun invoke() {
        val state = actions.state
        state.setVoucherValidateState(
            actions.fetchProductUseCase.validateVoucher(
                voucherCode,
                transaction.productId,
                transaction.amount ?: 0L,
                state.pageSubtitle,
                state.virtualAccountInfo?.bank,
                actions.state.pageSubtitle.isBlank()
            )
        )
        val voucherValidateState = actions.state.voucherValidateState
        if (voucherValidateState is DataState.Success) {
            // A null or empty benefits list leaves timestamp and orderId unchanged.
            voucherValidateState.data.benefits?.let { rows ->
                rows.firstOrNull()?.let { row ->
                    actions.state.timestamp = row.discount ?: 0L
                    actions.state.orderId = row.voucherCode
                }
            }
        } else {
            actions.state.timestamp = 0L
        }
        actions.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(actions.state, actions))
    }
}
