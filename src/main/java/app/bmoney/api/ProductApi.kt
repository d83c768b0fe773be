package app.bmoney.api

import com.quadenex.android.lib.tungku.service.BmoneyClientService

/**
 * The product calls of the client service that domain.ProductRepositoryImpl makes: the products a
 * held fund can be switched to.
 */
class ProductApi(val service: BmoneyClientService) {
    fun getSwitchingProducts(productId: Long) = service.getSwitchingProducts(productId, null, null)
}
