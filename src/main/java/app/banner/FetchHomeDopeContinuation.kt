package app.banner

/**
 * The view used for display is created before the fetch, and dispatch receives a second, freshly
 * created view, so the view shown is never the one dispatched.
 */
suspend fun fetchHomeDope(store: TrackedUseCasePresenter<DopeListView>) {
    // 1. Memanggil fungsi createView() dari store untuk mendapatkan instance 'view'
    val view = store.createView()

    // 2. Pemanggilan fungsi fetchDopeItems dari useCase
    val state = store.useCase.fetchDopeItems("homepage")

    // 3. Memanggil fungsi showDopeItems() pada instance view
    view.setDopeItemsState(state)

    // 4. Memanggil fungsi dispatch() dari store, dengan argumen view baru yang dibuat dari store.
    store.dispatch(store.createView())
}
