/*
 * Returns mutual fund product filter details for a productIds string. The JSON of each successful
 * response is cached in TimelyObjectDao for one day, keyed per user and per productIds. A fresh
 * row is decoded and returned without a network call. Otherwise the service is queried, and if
 * that fails, any older row is used before the error is returned.
 */
package app.bmoney.api

import app.gson.GsonConfig
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import analytics.UserPreferences
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import java.util.Date
import java.util.concurrent.TimeUnit

class ProductFilterDetailsRepositoryImpl(
	private val service: BmoneyClientService,
	private val cache: TimelyObjectDao,
	private val urlProvider: UserPreferences
	): ProductFilterDetailsRepository {
	override suspend fun retrieveMutualFundProductFilterDetails(productIds:String): BaseResult<BaseResponse<BmoneyProductFilterDetails>> {
		// Joining a single-element array returns productIds unchanged, so ids "X" give a key
		// ending in "details?X".
		val key = "${urlProvider.userId}_exclusive/bmoney/mutual-fund/products/filters/details?${arrayOf(productIds).joinToString("/")}"
		val item = cache.getByKey(key)
		// Cached entries younger than one day are served without a network call
		if (item != null && item.lastUpdate >= Date().time - TimeUnit.DAYS.toMillis(1)) {
			val baseResponse = BaseResponse<BmoneyProductFilterDetails>()
			baseResponse.data = GsonConfig.gson.fromJson(item.data, BmoneyProductFilterDetails::class.java)
			return BaseResult.fromResponse(baseResponse)
		}else {
			val baseResult = service.getProductFilterDetails(productIds).tryAwaitResult()
			if (baseResult.isSuccess) {
				val rs = baseResult.response.data
				// Only the response data is serialized, and a cache hit later wraps it in a new
				// BaseResponse through BaseResult.fromResponse.
				cache.insert(TimelyObject(key, GsonConfig.gson.toJson(rs), Date().time))
				return baseResult
			} else {
				// The return inside let leaves the method, so the elvis branch runs only when no
				// cached row exists.
				item?.let {
					val baseResponse = BaseResponse<BmoneyProductFilterDetails>()
					baseResponse.data = GsonConfig.gson.fromJson(it.data, BmoneyProductFilterDetails::class.java)
					return BaseResult.fromResponse(baseResponse)
				} ?: return baseResult
			}
		}
	}
}
