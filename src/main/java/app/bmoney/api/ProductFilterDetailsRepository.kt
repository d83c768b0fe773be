package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The details of the mutual-fund product filters; ProductFilterDetailsRepositoryImpl implements it.
 */
interface ProductFilterDetailsRepository {
    suspend fun retrieveMutualFundProductFilterDetails(productIds: String): BaseResult<BaseResponse<BmoneyProductFilterDetails>>
}
