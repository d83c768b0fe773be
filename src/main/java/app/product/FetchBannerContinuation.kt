package app.product

import app.mvi.MviActions
import kotlinx.coroutines.CoroutineScope
import domain.ProductFilterDetailsUseCaseImpl

class FetchBannerContinuation(private val actions: ProductPagePresenter, private val filterId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(actions) {
            state.apply {
                // The cast fails with an exception unless the use case is the implementation type.
                filterDetails = (productFilterDetailsUseCase as ProductFilterDetailsUseCaseImpl)
                    .retrieveMutualFundProductFilterDetails(filterId)
            }
            // Reassigning state to itself hands the updated object back through the setter before
            // rendering, so the full render sees the new filter details.
            state = state
            render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
        }
    }
}
