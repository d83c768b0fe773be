/*
 * Thin adapter over LastSearchProductDao that stores a searched product and passes the recent
 * entries to a callback instead of returning them.
 */
package app.bmoney.api

import app.storage.cache.LastSearchProduct
import app.storage.cache.LastSearchProductDao

class DatabaseRepositoryImpl(
	private val productSearchDao: LastSearchProductDao
): DatabaseRepository {
	override suspend fun insertProductSearch(productSearch: LastSearchProduct) {
		productSearchDao.insert(productSearch)
	}

	override suspend fun getLatestDao(block: (List<LastSearchProduct>) -> Unit) {
		block(productSearchDao.getRecent())
	}

}
