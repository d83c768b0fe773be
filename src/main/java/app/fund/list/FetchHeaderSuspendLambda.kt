/*
 * Loads filter details for the state's search query via the product detail use case, stores them
 * on the state, then requests a full render.
 */
package app.fund.list

import app.mvi.MviActions

internal suspend fun ProductListActions.fetchHeader() {
    val state = state
    val response = productDetailUseCase.retrieveMutualFundProductFilterDetails(
            state.searchQuery)

    state.filterDetailsState = response
    // store the current state again before rendering
    this.state = this.state
    render(MviActions.RenderType.fullRender, MviActions.StateUpdater(this.state, this))
}
