/*
 * Stores direct cashback transactions with status "queued" or "approved" in the presenter state,
 * then runs a full render of the unchanged state.
 */
package app.portfolio

import app.mvi.MviActions
import domain.PortfolioListUseCaseImpl

suspend fun PortfolioPresenter.fetchDirectCashbackPortfoliosPending() {
    state.apply {
        directCashbackState = (portfolioListUseCase as PortfolioListUseCaseImpl).fetchTransactionDirectCashback(
            status = listOf(
                "queued",
                "approved"
            )
        )
    }
    render(
        renderType = MviActions.RenderType.fullRender,
        updateState = { it }
    )
}
