package app.fund.list

import app.mvi.MviActions
import app.state.DataState

internal suspend fun SortFilterPresenter.fetchTopProductList(append: Boolean) {
    // Appending continues from the number of items already shown, so a second page of 10 asks for
    // offset 10; a fresh load starts at 0.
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

    // Initial and Success are the only results that change the list and trigger a render.
    when (val funds = state.funds) {
        is DataState.Initial -> {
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
    render(MviActions.RenderType.fullRender, StateChangeAction(state))
}
