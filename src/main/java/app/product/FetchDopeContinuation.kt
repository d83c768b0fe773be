/*
 * Fetches the menu items for the "product" screen into the presenter's state as one suspendable
 * step, then renders the updated state.
 */
package app.product

import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater` as StateUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchDopeContinuation(private val actions: ProductPagePresenter) : suspend (CoroutineScope) -> Unit {
    // ProductPagePresenter launches this step from Java with a trailing, unused continuation.
    constructor(actions: ProductPagePresenter,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(actions) {
            state.apply {
                // The result replaces homeItems, which ProductFragment.setState turns into the
                // header item.
                homeItems = dopeMenuUseCase.fetchDopeItems("product")
            }
            state = state
            ProductPagePresenter.bindAndRender(this, state)
        }
    }
}
