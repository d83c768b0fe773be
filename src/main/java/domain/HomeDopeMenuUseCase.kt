/*
 * A suspending contract that fetches a list of menu items for a query.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem

/**
 * The home menu items use case; HomeDopeMenuUseCaseImpl implements it.
 */
interface HomeDopeMenuUseCase {
    /**
     * The query is required, and the list comes wrapped in DataState.
     */
    suspend fun fetchDopeMenus(query: String): DataState<List<BmoneyHomeDopeItem>>
}
