/*
 * A suspending contract that searches products by a query string.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProduct

/**
 * The product search use case; SearchUseCaseImpl implements it.
 */
interface SearchUseCase {
    /**
     * It returns a list of BmoneyProduct wrapped in DataState.
     */
    suspend fun searchProduct(query: String): DataState<List<BmoneyProduct>>
}
