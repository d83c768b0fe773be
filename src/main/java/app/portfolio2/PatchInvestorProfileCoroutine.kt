/*
 * Patches the investor profile to mark the Bukareksa portfolio as linked, stores the result in the
 * view model's state and requests a full render. Because it is a suspend function of
 * CoroutineScope, an instance can be handed straight to a coroutine launcher.
 */
package app.portfolio2

import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody
import app.mvi.MviActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PatchInvestorProfileCoroutine(
    private val viewModel: PortfolioViewModel
) : suspend (CoroutineScope) -> Unit {

    // ContinueClickHandler launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: PortfolioViewModel,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored; invoke only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val body = BmoneyClientPatchInvestorBody()
        body.setIsLinkPortfolioBukareksa(true)
        viewModel.state.investorProfile = viewModel.investorProfileApi.patchInvestorProfile(body)
        viewModel.state = viewModel.state
        viewModel.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(viewModel.state, viewModel))
    }
}
