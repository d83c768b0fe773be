/*
 * Wraps repository calls for a product's information, NAV history and detail into DataState
 * values: Success on a successful result, otherwise Error with the error message. NAV lookups add
 * a third outcome, Initial, for an empty successful list. loadProductInformation delivers its
 * results through a callback instead of suspending and remembers the last successful data across
 * invocations.
 */
package domain

import app.bmoney.api.ProductDetailRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation
import com.quadenex.android.lib.tungku.data.BmoneyProductNav

class ProductDetailUseCaseImpl(
    private val repository: ProductDetailRepository
) : ProductDetailApi {
    override suspend fun fetchProductInformation(productId: Long, isinCode: String): DataState<BmoneyProductInformation> {
        return with(repository.fetchProductInformation(productId, isinCode)) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }

    override suspend fun fetchProductNavs(
        productId: Long,
        isinCode: String
    ): DataState<List<BmoneyProductNav>> {
        return with(repository.fetchProductNavs(productId, isinCode)) {
            if (isSuccess) {
                // The return leaves the method from inside with. For example, a successful
                // response with zero NAVs gives Initial, while one with three NAVs gives Success
                // holding a copied list of three.
                return if (response.data.isNotEmpty()) {
                    DataState.Success(response.data.toList())
                } else {
                    DataState.Initial()
                }
            } else {
                DataState.Error(null, error.message)
            }
        }
    }

    override suspend fun fetchProductDetail(isinCode: String): DataState<BmoneyProductDetail> {
        return with(repository.fetchProductDetail(isinCode)) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }

    override fun loadProductInformation(productId: Long, isinCode: String, callback: (DataState<BmoneyProductInformation>) -> Unit) {
        // data from an earlier successful result is handed along with a later error
        var previousData: BmoneyProductInformation? = null
        // previousData lives outside the lambda, so it persists across callback invocations. It
        // starts as null, so an error before any success carries no data.
        repository.loadProductInformation(productId, isinCode) {
            if (it.isSuccess) {
                previousData = it.response.data
                callback(DataState.Success(it.response.data))
            } else {
                callback(DataState.Error(previousData, it.error.message))
            }
        }
    }
}
