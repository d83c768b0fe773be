/*
 * Loads the asset_class filter list into the presenter's state, picks a default filter when none
 * is chosen yet, and renders the result. The default is picked only after the load finishes, so it
 * reads the fresh filterState.
 */
package app.product

import com.quadenex.android.lib.tungku.data.BmoneyProductFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import domain.ProductFilterUseCaseImpl
import app.state.DataState

class FetchRecommendationTagContinuation(private val actions: ProductPagePresenter) : suspend (CoroutineScope) -> Unit {
    // ProductPagePresenter launches this step from Java with a trailing, unused continuation.
    constructor(actions: ProductPagePresenter,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(actions) {
            // transform state to get data
            state.apply {
                filterState = (productFilterUseCase as ProductFilterUseCaseImpl)
                    .retrieveMutualFundProductFilter("asset_class")
            }

            // select the first category when no filter is selected yet
            with(state) {
                // Both checks matter: a loading or failed filterState has no tags to pick from,
                // and a non-blank selectedFilterKey keeps the user's earlier choice across
                // reloads.
                if (this.filterState is DataState.Success && this.selectedFilterKey.isBlank()) {
                    val data = (this.filterState as DataState.Success<BmoneyProductFilter>).data

                    if (data.recommendationTags.isNotEmpty()) {
                        selectFilter(data.recommendationTags.first().filterKey)
                    }
                }
            }

            ProductPagePresenter.bindAndRender(this, state)
        }
    }
}
