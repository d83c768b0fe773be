/*
 * Asks the switch-check use case whether the product may be switched out, then opens the switching
 * screen or shows an error overlay. run tracks the button event, sends a payload that carries only
 * the outgoing product id, and branches on the DataState it gets back. Any result other than
 * Success or Error does nothing.
 */
package app.portfolio

import androidx.fragment.app.Fragment
import screens.ComponentFactory
import app.fragment.MessageDisplays
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import screen.addErrorHandlerOverlay
import app.state.DataState
import app.checkout.consent.SwitchingFragment
import app.analytics.bmoney.TrackingEvent

class SwitchCheckCoroutine(
    private val actions: FundTypePortfolioActions,
    private val productId: Long,
    private val isinCode: String,
) {
    suspend fun run() {
        actions.tracker.trackSwitching(TrackingEvent.SwitchButtonEvent.INSTANCE, null)
        val useCase = actions.switchCheckUseCase
        val payload = BmoneyTransactionSwitchCheckPayload()
        payload.outProductId = productId
        val result = useCase.switchMutualFundCheck(payload)
        if (result is DataState.Success<*>) {
            actions.withView {
                it.openSwitching(productId, isinCode)
            }
        } else if (result is DataState.Error<*>) {
            actions.withView {
                addErrorHandlerOverlay(it, result.error, result.message, actions.neuro)
            }
        }
    }

    private fun Fragment.openSwitching(
        productId: Long,
        isinCode: String
    ) {
        val activity = requireActivity()
        val switchingFragment = SwitchingFragment()
        // The new fragment's presenter state is filled before the fragment is handed to
        // MessageDisplays, so it starts with these values.
        val switchingActions = switchingFragment.presenter
        switchingActions.state.isinCode = isinCode
        switchingActions.state.startTime = productId
        MessageDisplays.show(ComponentFactory.create(activity, switchingFragment), null, null)
    }
}
