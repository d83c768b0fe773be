package app.portfolio

class FetchPortfoliosCoroutine(
    private val actions: FundTypePortfolioActions
) {
    suspend fun run() {
        val state = actions.state
        // The false argument is passed to fetchCurrentPortfolios along with the fund type from
        // state.
        state.portfolios = actions.currentPortfolioUseCase.fetchCurrentPortfolios(
            actions.state.fundType, false
        )
        // Re-emit the updated state so the screen renders it in full
        actions.setState { this }
    }
}
