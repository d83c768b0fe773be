/*
 * Sends the product's risk profile rank as an investor-profile patch, stores the outcome on the
 * shared SwitchViewState and then, inside runOnActivity, reacts to it: success shows an
 * acknowledgment dialog built from the returned risk profile, an error shows an error snackbar.
 * The state is re-rendered after either branch.
 */
package app.checkout.consent

import app.dialog.ConfirmationDialog
import app.feedback.SnackbarView
import app.layout.CoachDialog
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody
import com.quadenex.android.lib.tungku.data.BmoneyProduct

internal class CheckSubscriptionRiskContinuation(
    private val actions: SwitchingActions,
    private val product: BmoneyProduct,
    private val screen: SwitchingFragment,
    private val requestId: Long,
) {
    /**
     * The patch result is written to state before the UI block, which reads it back from state
     * instead of capturing a local.
     */
    suspend fun execute() {
        val body = BmoneyClientPatchInvestorBody().also {
            it.setRiskProfileRank(product.riskProfileRank)
        }
        (actions.state as SwitchViewState)
            .profileResult = actions.investorProfileUseCase.patchInvestorProfile(body)

        actions.runOnActivity {
            val result = (actions.state as SwitchViewState).profileResult
            if (result is DataState.Success) {
                // A null riskProfile on success falls back to "High" for the dialog.
                val risk = result.data.riskProfile ?: "High"
                val activity = screen.requireActivity()
                val patchBuilder = RiskUpdatedDialogBuilder(
                    screen,
                    risk,
                    requestId,
                )
                // The patch builder fills in the dialog content; the type is fixed afterwards.
                val builder: CoachDialog.DialogConfig = CoachDialog.SingleButtonConfig()
                patchBuilder(builder)
                builder.type = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT
                CoachDialog(activity, builder, null).dialog.show()
            } else if (result is DataState.Error) {
                screen.showMessage(
                    result.error,
                    SnackbarView.SnackbarStyle.ERROR,
                )
            }
            // This runs for success, error and any other DataState, so the view always re-renders
            // once the patch returns.
            SwitchingActions.renderState(actions, actions.state)
        }
    }
}
