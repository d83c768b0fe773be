/*
 * Fetches the mutual fund product filter and publishes its recommendation tags through the
 * presenter's state.
 */
package app.product.screen

import app.product.screen.ProductListPresenter.Companion.publishState
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter
import domain.ProductFilterUseCaseImpl

suspend fun ProductListPresenter.loadProducts(){
    // Any result other than Success is ignored, so the tags already in state stay as they were.
    when(val result = (productFilterUseCase as ProductFilterUseCaseImpl).retrieveMutualFundProductFilter("search")){
        is DataState.Success -> {
            state.tags = (result.data as BmoneyProductFilter).recommendationTags
            publishState(state)
        }
    }
}
