/*
 * Loads portfolio groups for `fundType` into `summary`, then runs a full render with unchanged
 * state.
 */
package app.portfolio

import app.mvi.MviActions

suspend fun PortfolioPresenter.fetchPortfolioSummary() {
    state.apply {
        summary = portfolioUseCase.fetchPortfolioGroups(fundType)
    }
    render(
        renderType = MviActions.RenderType.fullRender,
        updateState = { it }
    )
}
