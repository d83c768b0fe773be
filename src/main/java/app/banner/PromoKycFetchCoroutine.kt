/*
 * Fetches promo KYC data and derives its expiry timestamp and enabled flag from it. If the profile
 * progress is explicitly not shown, it sets the portfolio preference and pushes state to the store
 * before dispatching.
 */
package app.banner

import app.state.DataState.Success

suspend fun KycPromoViewModel<InvestorProfileView>.promoKycFetchCoroutine() {
    val ui = getState()
    ui.setPromoKyc(promoKycInfoUseCase.fetchPromoKyc())
    val promoData = getState().promoKycFlow()
    if (promoData is Success) {
        // getExpiresIn is scaled by 1000 before being added to now; for example, 60 gives now plus
        // 60000. An expiry of exactly zero marks the promo as enabled.
        getState().setTimestamp(timeProvider.now() + promoData.getData().getExpiresIn() * 1000)
        getState().setEnabled(promoData.getData().getExpiresIn() == 0L)
    }
    val profileData = getState().investorProfileFlow()
    if (profileData is Success && (profileData as Success).getData().getProfileProgress()?.isShow() == false) {
        userPreferences.isShowPortfolio = true
        stateStore?.accept(getState())
    }
    dispatchState(getState())
}
