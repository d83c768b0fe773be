/*
 * Fetches the filter details of one mutual fund product by id and wraps either the response data
 * or the error message in a DataState.
 */
package domain

import app.bmoney.api.ProductFilterDetailsRepository
import app.bmoney.api.ProductFilterDetailsRepositoryImpl
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails

class ProductFilterDetailsUseCaseImpl(
    val service: ProductFilterDetailsRepository
) : ProductFilterDetailsUseCase {
    override suspend fun retrieveMutualFundProductFilterDetails(id: String): DataState<BmoneyProductFilterDetails> {
        // The call is made on ProductFilterDetailsRepositoryImpl, so the service passed to the
        // constructor must be that class; any other implementation throws ClassCastException here.
        val result = (service as ProductFilterDetailsRepositoryImpl).retrieveMutualFundProductFilterDetails(id)
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
