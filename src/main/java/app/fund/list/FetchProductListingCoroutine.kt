/*
 * Loads one page of up to ten funds into the presenter's state and then renders. It also wraps
 * that load as a suspend function of a coroutine scope, so it can run as a coroutine body.
 */
package app.fund.list

import app.model.FundInfo
import app.mvi.MviActions.RenderType.fullRender
import app.state.DataState
import domain.ProductListUseCaseImpl
import app.fund.list.SortFilterPresenter as ProductListingActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The offset is the count already held, so with 20 items a next-page call asks from 20. A fresh
 * load starts at 0 and, on Success, replaces the list instead of appending to it.
 */
suspend fun ProductListingActions.fetchProductListing(isNextPage: Boolean) {
    val page = if (isNextPage) {
        state.fundItems.size.toLong()
    } else {
        0L
    }
    state.setFunds(
        (productRepository as ProductListUseCaseImpl).fetchProductList(
            arrayListOf(state.fundTypes),
            null,
            state.sortKey,
            state.subtitle,
            page,
            10L,
            null,
            null,
            state.selectedTags
        )
    )
    if (state.funds is DataState.Success) {
        if (!isNextPage) {
            state.fundItems.clear()
        }
        state.fundItems.addAll((state.funds as DataState.Success<List<FundInfo>>).data)
    } else if (state.funds is DataState.Initial && !isNextPage) {
        state.fundItems.clear()
    }

    render(
        fullRender
    )
}

/**
 * The fetch as SortFilterPresenter.refresh launches it from Java, with a trailing, unused
 * continuation.
 */
class FetchProductListingCoroutine(
    private val isNextPage: Boolean,
    private val presenter: ProductListingActions,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.fetchProductListing(isNextPage)
}
