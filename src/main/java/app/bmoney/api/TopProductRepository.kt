package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyTopProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * Fetches the top products for the given filters; TopProductRepositoryImpl is the app's one.
 */
interface TopProductRepository {
    suspend fun fetchTopProducts(
        productCodes: List<String>?,
        sortBy: String?,
        sortOrder: String?,
        maxId: Long?,
        minId: Long?,
        tags: List<String>?,
        ids: List<Long>?,
        filters: List<String>?
    ): BaseResult<BaseResponse<BmoneyTopProduct>>
}
