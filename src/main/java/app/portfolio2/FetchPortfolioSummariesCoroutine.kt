/*
 * Fetches portfolio summaries with the flag set to true, stores them in the view model's state,
 * then requests a full render.
 */
package app.portfolio2

import app.mvi.MviActions

class FetchPortfolioSummariesCoroutine(
    private val viewModel: PortfolioViewModel
) {

    suspend fun run() {
        viewModel.state.portfolioSummaries = viewModel.portfolioApi.fetchPortfolioSummariesAsync(true)
        viewModel.state = viewModel.state
        viewModel.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(viewModel.state, viewModel))
    }
}
