package app.product

import app.mvi.MviActions
import kotlinx.coroutines.CoroutineScope

class FetchDopeContinuation(private val actions: ProductPagePresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(actions) {
            state.apply {
                homeItems = dopeMenuUseCase.fetchDopeItems("product")
            }
            // Reassigning state through the setter before rendering makes the full render use the
            // fetched menu items.
            state = state
            render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
        }
    }
}
