/*
 * Loads fetched banners into the section state, then dispatches it.
 */
package app.banner

suspend fun StateTrackingViewModel<BannerSectionView>.widgetBannerFetchCoroutine() {
    val ui = getState()
    ui.loadBanners(useCase.fetchBanners(true, null, null))
    dispatchState(getState())
}
