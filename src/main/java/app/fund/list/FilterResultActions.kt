/*
 * Loads a paged product list for the filter-result screen and keeps it in SortState.
 * fetchProductList marks the state Idle, asks the use case for 10 items, merges them into
 * selectedItems and renders the result. shouldFetchMore gates appends. bindAction reacts to the
 * sort and filter sheets and then reloads from offset zero. productListUseCase must be set before
 * the first fetch.
 */
package app.fund.list

import app.actions.ScopedViewModel
import app.mvi.MviActions
import app.state.DataState
import domain.ProductListUseCase
import kotlinx.coroutines.launch
import navigation.NavigationEvent

class FilterResultActions(initialState: SortState) :
    ScopedViewModel<FilterResultFragment, FilterResultActions, SortState>(initialState) {

    lateinit var productListUseCase: ProductListUseCase

    fun fetchProductList(isAppend: Boolean) {
        // Idle lasts while a request runs, so overlapping calls are dropped. Appends also stop
        // once shouldFetchMore reports no further page.
        if (state.itemsState is DataState.Idle || isAppend && shouldFetchMore()) return

        state.itemsState = DataState.Idle()
        setState(state)
        launch {
            // Appending starts after the rows already held: after two full pages, the next request
            // uses offset 20.
            val offset = if (isAppend) state.selectedItems.size.toLong() else 0L
            state.itemsState = productListUseCase.fetchProductList(
                emptyList(), null,
                state.sortDirection, state.sortField,
                offset,
                10L, null, null,
                state.activeFilters
            )
            val currentItemsState = state.itemsState
            // Success replaces the rows on a fresh load and extends them on an append. Initial on
            // a fresh load empties them.
            if (currentItemsState is DataState.Success) {
                if (isAppend.not()) state.selectedItems.clear()
                state.selectedItems.addAll(currentItemsState.data)
            } else if (currentItemsState is DataState.Initial && !isAppend) {
                state.selectedItems.clear()
            }
            render(
                MviActions.RenderType.fullRender,
                MviActions.StateUpdater(state, this@FilterResultActions)
            )
        }
    }

    /**
     * True before any result, or when the last page held fewer than 10 items, for example 7. Any
     * other state gives Int.MAX_VALUE, so it returns false.
     */
    fun shouldFetchMore(): Boolean {
        if (state.itemsState is DataState.Initial) return true
        // a page shorter than the page size of 10 means there is nothing left to load
        return ((state.itemsState as? DataState.Success)?.data?.size ?: Int.MAX_VALUE) < 10L
    }

    fun setFilters(filters: List<String>) {
        state.activeFilters = filters
    }

    override fun bindAction(event: NavigationEvent) {
        // An event that matches neither sheet, or a filter result without its array, returns
        // before the reload.
        if (event.matches("radio_selector_list_draggable", 8801) &&
            event.bundle.getInt("request_code_radio_selector_list") == 101
        ) {
            state.sortOption = event.bundle.getString("selected_radio_selector_list_draggable") ?: ""
            runOnActivity { SortOptionClickHandler(this).invoke(it) }
        } else if (event.matches("request_code_product_filter_sheet", 8801)) {
            val selectedFilters = event.bundle.getStringArray("key_selected_filter") ?: return
            setFilters(selectedFilters.toList())
        } else {
            return
        }
        fetchProductList(false)
    }

}
