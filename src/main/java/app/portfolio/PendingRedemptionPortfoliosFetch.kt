/*
 * Fetches pending redemption portfolios for the presenter's `fundType`, passing false, stores them
 * in state, then runs a full render.
 */
package app.portfolio

import app.mvi.MviActions
import domain.PortfolioListUseCaseImpl

suspend fun PortfolioPresenter.fetchPendingRedemptionPortfolios() {
    state.apply {
        pendingRedemptionState = (portfolioListUseCase as PortfolioListUseCaseImpl).fetchPendingRedemptionPortfolios(
            fundType,
            false
        )
    }
    render(
        renderType = MviActions.RenderType.fullRender,
        updateState = { it }
    )
}
