package app.bmoney.api

import app.storage.cache.LastSearchProduct

/**
 * The recent product searches kept on the device; DatabaseRepositoryImpl implements it.
 */
interface DatabaseRepository {
    suspend fun insertProductSearch(productSearch: LastSearchProduct)

    suspend fun getLatestDao(block: (List<LastSearchProduct>) -> Unit)

    /** The names the product search screen (app/product/screen/ProductListPresenter) calls them by. */
    suspend fun loadLastSearch(block: (List<LastSearchProduct>) -> Unit) = getLatestDao(block)

    suspend fun insert(productSearch: LastSearchProduct) = insertProductSearch(productSearch)
}
