package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * Fetches the product list for the given filters; ProductListRepositoryImpl is the app's one.
 */
interface ProductListRepository {
    suspend fun fetchProductList(productCodes: List<String>?, sortKey: String?, kind: String?, region: String?, minPrice: Long?, maxPrice: Long?, brandIds: List<String>?, categoryIds: List<Long>?, tagIds: List<String>?): BaseResult<BaseResponse<List<BmoneyProduct>>>
}
