/*
 * When the referral campaign is enabled, this resets a loading entry point to idle and dispatches
 * that state. It then fetches the entry point, stores it and dispatches again.
 */
package app.banner

import app.state.DataState.Idle
import app.state.DataState.Loading

suspend fun CampaignEntryViewModel<CampaignBannerState>.campaignEntryFetchCoroutine() {
    if (!neoBMoneyUseCase.isReferralCampaignEnabled()) return
    val ui = getState()
    if (ui.getCampaignEntryPoint() is Loading) {
        ui.setCampaignEntryPoint(Idle())
        dispatchState(getState())
    }
    val ui2 = getState()
    ui2.setCampaignEntryPoint(entryPointUseCase.fetchEntryPoint())
    dispatchState(getState())
}
