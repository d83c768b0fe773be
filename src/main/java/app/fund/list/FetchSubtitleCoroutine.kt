/*
 * Loads the subtitle from fundRepo into the state, then requests a full render.
 */
package app.fund.list

import app.mvi.MviActions

internal suspend fun FundTabsPresenter.fetchSubtitle() {
    state.subtitle = fundRepo.fetchTitle()

    render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
}
