/*
 * Patches the investor's risk profile to the product's risk rank and stores the returned profile
 * in shared state. On the activity, it then shows either an acknowledgment dialog naming the new
 * risk level or the fragment's error, and finally pushes state back to the view model. The extra
 * constructor and the CoroutineScope overload let it be launched as a suspend lambda, and both end
 * in updateRiskProfile. Each step reads state afresh through currentState, so it sees the profile
 * just written.
 */
package checkout.subscription

import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmationDialog
import app.layout.CoachDialog
import app.state.DataState
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionRiskCheck(
    private val viewModel: SubscriptionValidatorCompositeActions<CheckoutState>,
    private val fragment: CheckoutActions<CheckoutState>
) : suspend (CoroutineScope) -> Unit {

    // ProfileVerifiedLambda launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: SubscriptionValidatorCompositeActions<CheckoutState>, fragment: CheckoutActions<CheckoutState>,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    private fun currentState(viewModel: SubscriptionValidatorCompositeActions<CheckoutState>): CheckoutState = viewModel.state

    suspend operator fun invoke() {
        updateRiskProfile()
    }

    private suspend fun updateRiskProfile() {
        val profileBody = BmoneyClientPatchInvestorBody().apply {
            setRiskProfileRank(currentState(viewModel).product.riskProfileRank)
        }
        currentState(viewModel).apply {
            investorProfile = viewModel.useCase.patchInvestorProfile(profileBody)
        }
        showConfirmationDialog()
    }

    private suspend fun showConfirmationDialog() {
        // Only Success and Error are handled; any other DataState shows nothing, but state is
        // still set afterwards.
        viewModel.runWithActivity { activityFragment: FragmentActivity ->
            when (val profileState = currentState(viewModel).investorProfile) {
                is DataState.Success<*> -> showSuccessDialog(activityFragment)
                is DataState.Error<*> -> fragment.showError(activityFragment, profileState.error)
            }
            viewModel.setState(currentState(viewModel))
        }
    }

    private fun showSuccessDialog(activityFragment: FragmentActivity) {
        // The cast holds because this is called only from the Success branch above.
        val profileState = (currentState(viewModel).investorProfile as DataState.Success<BmoneyInvestorProfile>).data
        val riskProfile = profileState.riskProfile ?: "High"
        // A null risk profile, or any value other than Low or Moderate, gets the high-risk label;
        // for example "Aggressive" shows the high string, lowercased in the root locale.
        val riskLevelName = when (riskProfile) {
            "Low" -> activityFragment.getString(R.string.profile_risk_low)
            "Moderate" -> activityFragment.getString(R.string.profile_risk_moderate)
            else -> activityFragment.getString(R.string.profile_risk_high)
        }.lowercase(Locale.ROOT)
        val dialogSuccessRiskLevel = riskLevelName

        val state = currentState(viewModel)
        CoachDialog(
            activityFragment,
            CoachDialog.SingleButtonConfig().apply {
                // RiskUpdatedDialog fills in this button config before its type is set to
                // acknowledgment.
                RiskUpdatedDialog(
                    activityFragment, dialogSuccessRiskLevel, fragment, state
                ).invoke(this)
                this.type = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT
            },
            null
        ).dialog.show()
    }


}
