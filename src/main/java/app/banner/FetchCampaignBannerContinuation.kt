package app.banner

/**
 * The store's state receives the fetched banners and is then dispatched.
 */
suspend fun fetchCampaignBanner(store: TrackedStateStore<BannerListView>) {
    // 1. Memanggil fungsi getState() dari store untuk mendapatkan instance 'view'
    val view = store.getState()

    // 2. Pemanggilan fungsi fetchBannerList dari useCase
    val state = store.useCase.fetchBannerList(true, null, null)

    // 3. Memanggil fungsi setBannersState() pada instance view
    view.setBannersState(state)

    // 4. Memanggil fungsi dispatchState() dari store, dengan state yang sama.
    store.dispatchState(store.getState())
}
