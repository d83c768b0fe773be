/*
 * The steps of the linking sheet's two flows. KycDataRequest runs the fetch. RefreshClickListener
 * marks the profile as loading, publishes that state, then starts the registration on
 * AppConstants.io. The two coroutine classes each pass their DataState to finish, which acts
 * through the fragment. An error becomes an error snackbar, success hides the sheet, and any other
 * state, such as loading, does nothing.
 */
package welrono

import android.view.View
import app.feedback.SnackbarView
import app.sheet2.Sheet
import app.state.DataState
import com.rensavan.android.lib.core.util.AppConstants
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "No" on the linking sheet: fetches the partner's registration KYC data
 * (FetchBukareksaRegistrationData), launched from Java with a trailing continuation.
 */
class KycDataRequest(private val actions: LinkingActions) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so this builds the same request as the one-argument
     * constructor.
     */
    constructor(actions: LinkingActions, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend fun invoke(scope: CoroutineScope) = FetchBukareksaRegistrationData(actions).invoke()
}

/** "Yes, continue" on the linking sheet: registers the investor with the partner's KYC data. */
class RefreshClickListener(private val fragment: WelroNoLinkingFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val actions = fragment.presenter
        // Loading is published before the launch, so the sheet shows progress before the request
        // can finish.
        actions.state.investorProfile = DataState.Loading()
        actions.updateState(actions.state)
        actions.launch(AppConstants.io) { PostUseKycBukareksa(actions).invoke() }
    }
}

/** After the fetch, on the main thread: an error is shown on the sheet, data closes it. */
class FetchBukareksaRegistrationCoroutine(private val actions: LinkingActions) {
    suspend operator fun invoke() = finish(actions, actions.state.kycData)
}

/** After the registration, on the main thread: an error is shown on the sheet, success closes it. */
class PostUseKycBukareksaCoroutine(private val actions: LinkingActions) {
    suspend operator fun invoke() = finish(actions, actions.state.investorProfile)
}

private fun finish(actions: LinkingActions, result: DataState<*>) {
    actions.runOnFragment { fragment ->
        when (result) {
            is DataState.Error -> fragment.showMessage(result.error, SnackbarView.SnackbarStyle.ERROR)
            is DataState.Success -> Sheet.SheetHelpers.hideSheet(fragment)
            else -> Unit
        }
    }
}
