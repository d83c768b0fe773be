/*
 * Runs a product search through the searcher and maps the result to DataState. Matching products
 * become Success, an empty list becomes Initial, and a failure becomes Error with the result's
 * error message.
 */
package domain

import app.bmoney.api.DatabaseRepository
import app.bmoney.api.ProductSearcher
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

class SearchUseCaseImpl(
    private val repository: ProductSearcher,
    val dbManager: DatabaseRepository
) : SearchUseCase {
    override suspend fun searchProduct(query: String): DataState<List<BmoneyProduct>> {
        val result: BaseResult<BaseResponse<List<BmoneyProduct>>> = repository.searchProducts(query)
        return if (result.isSuccess) {
            if (result.response.data.isEmpty()) {
                DataState.Initial()
            } else {
                DataState.Success(result.response.data)
            }
        } else {
            // No earlier search results are attached to the Error, only the message.
            DataState.Error(null, result.errorMessage)
        }
    }
}
