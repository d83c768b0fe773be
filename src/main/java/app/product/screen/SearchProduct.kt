/*
 * Searches products by query and stores the result in the presenter's state.
 */
package app.product.screen

import app.state.DataState
import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater` as StateUpdater
import domain.SearchUseCaseImpl

suspend fun ProductListPresenter.searchProduct(query: String){
    // Queries that are empty or only whitespace count as blank and bring back the last searched
    // products instead.
    if(query.isBlank()) {
        state.productsState = DataState.Loading()
        loadLastSearch()
        return
    }

    state.productsState = (searchUseCase as SearchUseCaseImpl).searchProduct(query)
    this.state = state
    setState(state)
}
