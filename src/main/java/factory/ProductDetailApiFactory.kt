/*
 * A static factory that turns a repository provider into a use-case provider.
 */
package factory

import app.bmoney.api.ProductDetailRepository
import domain.ProductDetailApi
import domain.ProductDetailUseCaseImpl
import javax.inject.Provider

/** The product-detail use case's provider over its repository's provider (the redemption checkout wraps it in DoubleCheck). */
object ProductDetailApiFactory {
    /**
     * Each get() fetches the repository again and builds a new ProductDetailUseCaseImpl.
     */
    @JvmStatic
    fun create(repository: Provider<out ProductDetailRepository>): Provider<ProductDetailApi> =
        Provider { ProductDetailUseCaseImpl(repository.get()) }
}
