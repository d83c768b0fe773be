/*
 * Declares one suspending fetch of the mutual-fund product filter, which takes the product ids as
 * a single string rather than a list.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyProductFilter
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The mutual-fund product filters; ProductFilterRepositoryImpl implements it.
 */
interface ProductFilterRepository {
    suspend fun retrieveMutualFundProductFilter(productIds: String): BaseResult<BaseResponse<BmoneyProductFilter>>
}
