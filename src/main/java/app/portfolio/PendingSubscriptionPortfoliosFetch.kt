/*
 * Fetches pending subscription portfolios for the presenter's `fundType`, passing false, stores
 * the result in state, then runs a full render.
 */
package app.portfolio

import app.mvi.MviActions
import domain.PortfolioListUseCaseImpl

suspend fun PortfolioPresenter.fetchPendingSubscriptionPortfolios() {
    state.apply {
        pendingSubscriptionState = (portfolioListUseCase as PortfolioListUseCaseImpl).fetchPendingSubscriptionPortfolios(
            fundType,
            false
        )
    }
    render(
        renderType = MviActions.RenderType.fullRender,
        updateState = { it }
    )
}
