/*
 * Serves top-performing mutual fund products from a per-user cache that lasts one day.
 * searchTopProduct builds a key from the user id and every filter argument, then reads the
 * matching TimelyObjectDao entry. While that entry is fresh, its JSON is decoded and returned.
 * Otherwise the client service is called, and a successful response is stored as JSON with the
 * current time. A failed call falls back to the old entry when one exists.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyTopProduct
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import app.gson.GsonConfig
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import analytics.UserPreferences
import java.util.Date

class TopProductRepositoryImpl(
    private val service: BmoneyClientService,
    private val database: TimelyObjectDao,
    private val userPref: UserPreferences
) : TopProductSearcher {
    override suspend fun searchTopProduct(
        productCodes: List<String>?,
        sortBy: String?,
        sortOrder: String?,
        maxId: Long?,
        minId: Long?,
        tags: List<String>?,
        ids: List<Long>?,
        filters: List<String>?
    ): BaseResult<BaseResponse<BmoneyTopProduct>> {
        // Arguments are joined with "/" in a fixed order, and null ones become the text null. For
        // example, minId 0 and maxId 20 with nothing else give 0/20/null/null/null/null/null/null.
        val key =
            "${userPref.userId}_exclusive/bmoney/mutual-fund/products/top-performances?${
                arrayOf(
                    minId.toString(),
                    maxId.toString(),
                    sortOrder,
                    sortBy,
                    productCodes?.joinToString(","),
                    tags?.joinToString(","),
                    ids?.joinToString(","),
                    filters?.joinToString(",")
                ).joinToString("/")
            }"
        val cache = database.getByKey(key)
        // cached entries older than one day are fetched again
        if (cache == null || cache.lastUpdate < Date().time - 86400000L) {
            // Names shift at the service: minId is sent as offset, maxId as limit, sortOrder as
            // sortBy, sortBy as sortType and tags as risks. The service's own tags are always
            // null.
            val result = service
                .getTopProducts(
                    offset = minId,
                    limit = maxId,
                    sortBy = sortOrder,
                    sortType = sortBy,
                    fundTypes = productCodes,
                    risks = tags,
                    investmentManagerIds = ids,
                    tags = null,
                    filters = filters
                )
                .tryAwaitResult()

            // Only a successful fetch rewrites the entry, with a new timestamp that starts the
            // next day-long window.
            if (result.isSuccess) {
                val data = result.response.data
                val jsonData = GsonConfig.gson.toJson(data)
                database.insert(TimelyObject(key, jsonData, Date().time))
            } else if (cache != null) {
                return BaseResult.fromResponse(BaseResponse<BmoneyTopProduct>().apply {
                    data = GsonConfig.gson.fromJson(
                        cache.data,
                        BmoneyTopProduct::class.java
                    )
                })
            }

            return result
        } else {
            // A fresh entry is returned without any network call, decoded from the stored JSON.
            return BaseResult.fromResponse(BaseResponse<BmoneyTopProduct>().apply {
                data = GsonConfig.gson.fromJson(cache.data, BmoneyTopProduct::class.java)
            })
        }
    }
}
