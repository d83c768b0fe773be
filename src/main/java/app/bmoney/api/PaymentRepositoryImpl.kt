/*
 * Serves the available payment types from a per-user TimelyObject cache and refreshes it from the
 * primary PaymentService when the cached row is missing or more than a day old. The raw server
 * list is stored as JSON and is filtered on every read against the allowed types from BmoneyFlags,
 * so a config change also applies to cached data. A failed fetch falls back to a cached row of any
 * age.
 */
package app.bmoney.api

import app.bmoney.neo.BmoneyFlags
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import analytics.UserPreferences
import app.gson.GsonConfig
import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData
import com.quadenex.android.lib.tungku.service.PaymentService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.concurrent.TimeUnit

class PaymentRepositoryImpl(
	val primaryPaymentService: PaymentService,
	private val secondaryPaymentService: PaymentService,
	val sessionProvider: BmoneyFlags,
	private val cache: TimelyObjectDao,
	private val urlProvider: UserPreferences
) : PaymentMethodRepository {
	override suspend fun fetchAvailablePaymentMethods(): BaseResult<BaseResponse<List<RetrievePaymentTypesAvailibilityData>>> {
		val key = "${urlProvider.userId}info/payments/availabilities?${arrayOf("").joinToString("/")}"
		val item = cache.getByKey(key)
		val allowedTypes = sessionProvider.mutualFundPaymentMethodsConfig.availablePaymentMethods
		// Cached entries younger than one day are served without a network call
		return if (item != null && item.lastUpdate >= Date().time - TimeUnit.DAYS.toMillis(1)) {
			item.getResultFromCache(allowedTypes)
		} else {
			val result = primaryPaymentService.getPaymentTypesAvailability().tryAwaitResult()
			if (result.isSuccess()) {
				val rs = result.response.data
				// The list is stored before it is filtered, so the cache holds the server's full
				// answer and not one narrowed by the current config.
				cache.insert(TimelyObject(key, GsonConfig.gson.toJson(rs), Date().time))
				result.response.data = rs.filterByAvailability(allowedTypes)
				result
			} else {
				// A stale row is preferred to the error. Only when no row exists is the failing
				// result returned unchanged.
				item?.getResultFromCache(allowedTypes) ?: result
			}
		}
	}

	private fun TimelyObject.getResultFromCache(allowedTypes: List<String>): BaseResult<BaseResponse<List<RetrievePaymentTypesAvailibilityData>>> {
		val baseResponse = BaseResponse<List<RetrievePaymentTypesAvailibilityData>>()
		// A parameterized type is needed because of generic erasure: with a bare List class, Gson
		// would not build RetrievePaymentTypesAvailibilityData elements.
		val type = TypeToken.getParameterized(
			List::class.java,
			RetrievePaymentTypesAvailibilityData::class.java
		).type
		val rs = GsonConfig.gson.fromJson<List<RetrievePaymentTypesAvailibilityData>>(this.data, type)
		baseResponse.data = rs.filterByAvailability(allowedTypes)
		return BaseResult.fromResponse(baseResponse)
	}

	private fun List<RetrievePaymentTypesAvailibilityData>.filterByAvailability(
		allowedTypes: List<String>,
	): List<RetrievePaymentTypesAvailibilityData> {
		val data = mutableListOf<RetrievePaymentTypesAvailibilityData>()
		// Keeps the original order. An entry is kept only if it is marked available and its
		// paymentType is in allowedTypes, so an empty allowedTypes gives an empty list.
		for (i in this) {
			if (i.isAvailable && allowedTypes.contains(
					i.paymentType
				)
			) {
				data.add(i)
			}
		}
		return data
	}
}
