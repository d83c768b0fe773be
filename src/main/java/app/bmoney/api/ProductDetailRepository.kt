/*
 * Declares the product-detail queries. A product's detail is keyed by its ISIN code, while its
 * information and NAV history are keyed by its numeric id plus a type or a period string.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation
import com.quadenex.android.lib.tungku.data.BmoneyProductNav
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * A product's detail, information and NAV history, as domain/ProductDetailUseCaseImpl asks for them.
 */
interface ProductDetailRepository {
    suspend fun fetchProductDetail(isinCode: String): BaseResult<BaseResponse<BmoneyProductDetail>>

    suspend fun fetchProductInformation(productId: Long, type: String): BaseResult<BaseResponse<BmoneyProductInformation>>

    /**
     * Returns the list of NAV entries for the given period.
     */
    suspend fun fetchProductNavs(productId: Long, period: String): BaseResult<BaseResponse<List<BmoneyProductNav>>>

    /**
     * Takes the same arguments as fetchProductInformation but hands the result to a callback
     * instead of suspending.
     */
    fun loadProductInformation(productId: Long, type: String, callback: (BaseResult<BaseResponse<BmoneyProductInformation>>) -> Unit)
}
