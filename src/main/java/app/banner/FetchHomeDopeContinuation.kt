package app.banner

/**
 * The store's state receives the fetched dope items and is then dispatched.
 */
suspend fun fetchHomeDope(store: TrackedUseCasePresenter<DopeListView>) {
    // 1. Memanggil fungsi getState() dari store untuk mendapatkan instance 'view'
    val view = store.getState()

    // 2. Pemanggilan fungsi fetchDopeItems dari useCase
    val state = store.useCase.fetchDopeItems("homepage")

    // 3. Memanggil fungsi setDopeItemsState() pada instance view
    view.setDopeItemsState(state)

    // 4. Memanggil fungsi dispatchState() dari store, dengan state yang sama.
    store.dispatchState(store.getState())
}
