package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * Fetches the product list for the given filters; ProductListRepositoryImpl is the app's one.
 */
interface ProductListRepository {
    suspend fun fetchProductList(fundIds: List<String>?, fundRank: String?, sortBy: String?, sortOrder: String?, lowerClientReturnPercentage: Long?, upperClientReturnPercentage: Long?, keyword: List<String>?, types: List<Long>?, tags: List<String>?): BaseResult<BaseResponse<List<BmoneyProduct>>>

    /**
     * The filter sheet's count: the categories and tags of the filter, [page] items a page (the
     * limit); the total stands in the response meta.
     */
    suspend fun fetchProductList(categories: List<String>, page: Long, tags: List<String>): BaseResult<BaseResponse<List<BmoneyProduct>>> =
        fetchProductList(categories, null, null, null, null, page, null, null, tags)
}
