/*
 * Fetches a page of ten top products for the presenter's current type, sort key, subtitle and
 * selected tags, then renders the result. It either replaces the list or appends to it. When
 * appending, the offset is the number of items already held, so each page follows on from the
 * last.
 */
package app.fund.list

import app.mvi.MviActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.state.DataState

internal suspend fun SortFilterPresenter.fetchTopProductList(append: Boolean) {
    // With append true and 20 items held, the next page starts at offset 20. A refresh always
    // starts at 0.
    val offset = if (append) state.fundItems.size.toLong() else 0L

    state.funds = filterRepository.fetchTopProductList(
        arrayListOf(state.type),
        state.sortKey,
        state.subtitle,
        offset,
        10,
        null,
        null,
        state.selectedTags
    )

    when (val funds = state.funds) {
        is DataState.Initial -> {
            // An Initial result on a refresh still empties the list, so the render shows no stale
            // rows.
            if (!append) {
                state.fundItems.clear()
            }
        }
        is DataState.Success -> {
            if (!append) {
                state.fundItems.clear()
            }
            state.fundItems.addAll(funds.data)
        }
        // Any other result leaves the screen as it is
        else -> return
    }
    render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
}

/**
 * The top-performance fetch as SortFilterPresenter.refresh launches it from Java, with a trailing,
 * unused continuation.
 */
class FetchTopProductListCoroutine(
    private val append: Boolean,
    private val presenter: SortFilterPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.fetchTopProductList(append)
}
