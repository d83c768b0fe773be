/*
 * Serves a product's detail, information and NAV history from two client services. The suspending
 * fetches always go through the live service, while the callback-based information load goes
 * through the cached one. That means the two information methods can return different data for the
 * same product.
 */
package api

import app.bmoney.api.ProductDetailRepository
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation
import com.quadenex.android.lib.tungku.data.BmoneyProductNav
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * A product's detail, information and NAV history over the client service; the information that a
 * callback asks for comes through the cached service.
 */
class ProductRemoteRepository(
    private val service: BmoneyClientService,
    private val serviceCache: BmoneyClientService
) : ProductDetailRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchProductDetail(isinCode: String): BaseResult<BaseResponse<BmoneyProductDetail>> =
        service.getProductDetail(isinCode).tryAwaitResult() as BaseResult<BaseResponse<BmoneyProductDetail>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchProductInformation(productId: Long, type: String): BaseResult<BaseResponse<BmoneyProductInformation>> =
        service.getProductInformation(productId, type).tryAwaitResult() as BaseResult<BaseResponse<BmoneyProductInformation>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchProductNavs(productId: Long, period: String): BaseResult<BaseResponse<List<BmoneyProductNav>>> =
        service.getProductNavs(productId, period).tryAwaitResult() as BaseResult<BaseResponse<List<BmoneyProductNav>>>

    @Suppress("UNCHECKED_CAST")
    override fun loadProductInformation(productId: Long, type: String, callback: (BaseResult<BaseResponse<BmoneyProductInformation>>) -> Unit) {
        // Same request as fetchProductInformation, but sent through the cached service, and the
        // result arrives through onResult.
        serviceCache.getProductInformation(productId, type)
            .onResult { callback(it as BaseResult<BaseResponse<BmoneyProductInformation>>) }
    }
}
