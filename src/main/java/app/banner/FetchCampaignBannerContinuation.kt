package app.banner

/**
 * Two createView calls give two separate views: one shows the fetched banners and the other is
 * dispatched afterwards.
 */
suspend fun fetchCampaignBanner(store: TrackedStateStore<BannerListView>) {
    // 1. Memanggil fungsi createView() dari store untuk mendapatkan instance 'view'
    val view = store.createView()

    // 2. Pemanggilan fungsi fetchBannerList dari useCase
    val state = store.useCase.fetchBannerList(true, null, null)

    // 3. Memanggil fungsi showBanners() pada instance view
    view.setBannersState(state)

    // 4. Memanggil fungsi dispatch() dari store, dengan argumen view baru yang dibuat dari store.
    store.dispatch(store.createView())
}
