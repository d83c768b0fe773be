/*
 * Loads the details of the mutual fund filter named by filterId into the presenter's state as one
 * suspendable step. It then renders that state through ProductPagePresenter.bindAndRender.
 */
package app.product

import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater` as StateUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import domain.ProductFilterDetailsUseCaseImpl

class FetchBannerContinuation(private val actions: ProductPagePresenter, private val filterId: String) : suspend (CoroutineScope) -> Unit {
    // ProductPagePresenter launches this step from Java with a trailing, unused continuation.
    constructor(actions: ProductPagePresenter, filterId: String,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions, filterId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(actions) {
            state.apply {
                // The use case is cast to its implementation type to reach
                // retrieveMutualFundProductFilterDetails, so any other implementation throws
                // ClassCastException here.
                filterDetails = (productFilterDetailsUseCase as ProductFilterDetailsUseCaseImpl)
                    .retrieveMutualFundProductFilterDetails(filterId)
            }
            state = state
            ProductPagePresenter.bindAndRender(this, state)
        }
    }
}
