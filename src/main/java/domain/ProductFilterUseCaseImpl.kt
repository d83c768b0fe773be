/*
 * Looks up the mutual fund product filter for an id and returns it as a DataState; the method it
 * overrides comes from UserApiTag.
 */
package domain

import app.bmoney.api.ProductFilterRepository
import app.bmoney.api.ProductFilterRepositoryImpl
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter

class ProductFilterUseCaseImpl(
    private val repository: ProductFilterRepository
) : UserApiTag {
    override suspend fun retrieveMutualFundProductFilter(id: String): DataState<BmoneyProductFilter> {
        // The repository must be a ProductFilterRepositoryImpl, or this cast throws
        // ClassCastException.
        val result = (repository as ProductFilterRepositoryImpl).retrieveMutualFundProductFilter(id)
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            DataState.Error(null, result.errorMessage)
        }
    }
}
