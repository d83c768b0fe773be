/*
 * Fetches home menu items for a query string from the repository and maps the outcome to a
 * DataState: success carries the item list and failure carries the error message.
 */
package domain

import app.bmoney.api.HomeDopeMenuRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem

class HomeDopeMenuUseCaseImpl(
    private val repository: HomeDopeMenuRepository
) : HomeDopeMenuUseCase, HomeDopeApi {
    override suspend fun fetchDopeMenus(query: String): DataState<List<BmoneyHomeDopeItem>> {
        val result = repository.fetchDopeItems(query)
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            // No cause object is passed, only the message.
            DataState.Error(null, result.error.message)
        }
    }

    /** The same fetch under the name the Java presenters call it by (HomeDopeApi). */
    override suspend fun fetchDopeItems(filter: String): DataState<List<BmoneyHomeDopeItem>> = fetchDopeMenus(filter)
}
