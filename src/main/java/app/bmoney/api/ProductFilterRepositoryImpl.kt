/*
 * Returns mutual fund product filters for a productIds string, using the same one-day, per-user
 * cache as the filter details lookup. A fresh TimelyObject row is decoded with Gson and returned
 * without a request. Otherwise getProductFilters is called: a success is cached and returned
 * untouched, and a failure falls back to the older row if one exists.
 */
package app.bmoney.api

import app.gson.GsonConfig
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import analytics.UserPreferences
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import java.util.Date
import java.util.concurrent.TimeUnit

class ProductFilterRepositoryImpl(
	private val service: BmoneyClientService,
	private val cache: TimelyObjectDao,
	private val urlProvider: UserPreferences
): ProductFilterRepository {
	override suspend fun retrieveMutualFundProductFilter(productIds:String): BaseResult<BaseResponse<BmoneyProductFilter>> {
		// This key differs from the details key only by its path, so filters and filter details
		// never overwrite each other's rows.
		val key = "${urlProvider.userId}_exclusive/bmoney/mutual-fund/products/filters?${arrayOf(productIds).joinToString("/")}"
		val item = cache.getByKey(key)
		// Cached entries younger than one day are served without a network call
		if (item != null && item.lastUpdate >= Date().time - TimeUnit.DAYS.toMillis(1)) {
			val baseResponse = BaseResponse<BmoneyProductFilter>()
			baseResponse.data = GsonConfig.gson.fromJson(item.data, BmoneyProductFilter::class.java)
			return BaseResult.fromResponse(baseResponse)
		}else {
			val baseResult = service.getProductFilters(productIds).tryAwaitResult()
			if (baseResult.isSuccess) {
				val rs = baseResult.response.data
				cache.insert(TimelyObject(key, GsonConfig.gson.toJson(rs), Date().time))
				return baseResult
			} else {
				// A stale row of any age wins over the failed result, which is returned only when
				// nothing was cached.
				item?.let {
					val baseResponse = BaseResponse<BmoneyProductFilter>()
					baseResponse.data = GsonConfig.gson.fromJson(it.data, BmoneyProductFilter::class.java)
					return BaseResult.fromResponse(baseResponse)
				} ?: return baseResult
			}
		}
	}
}
