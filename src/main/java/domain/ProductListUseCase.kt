/*
 * A contract with two suspending product queries. One returns FundInfo for the given fund ids,
 * filtered by keyword, sort, return range and lists; the other returns BmoneyProduct over a
 * smaller set of filters.
 */
package domain

import app.model.FundInfo
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProduct

/**
 * The product lists of the fund screens; ProductListUseCaseImpl is the app's one.
 */
interface ProductListUseCase {
    /**
     * Only fundIds is required, and every other filter may be null.
     */
    suspend fun fetchProductList(fundIds: List<String>, keyword: String?,
                                 sortBy: String?, sortOrder: String?,
                                 lowerClientReturnPercentage: Long?, upperClientReturnPercentage: Long?,
                                 fundTypes: List<String>?, ranks: List<Long>?, tags: List<String>?
    ): DataState<List<FundInfo>>

    /**
     * It has no fund id, keyword, fund type or rank filters, and it returns BmoneyProduct instead
     * of FundInfo.
     */
    suspend fun fetchProducts(sortBy: String?,
                              sortOrder: String?,
                              lowerClientReturnPercentage: Long?,
                              upperClientReturnPercentage: Long?,
                              tags: List<String>?
    ): DataState<List<BmoneyProduct>>
}
