/*
 * Serves product-list requests from a per-user cache kept in TimelyObjectDao, with each set of
 * filters stored under its own key. An entry younger than a day is returned without any network
 * call. Otherwise the primary service is queried, and on success both the list and its total count
 * are written back to the cache. On failure, any cached entry is returned however old it is.
 */
package app.bmoney.api

import analytics.UserPreferences
import app.gson.GsonConfig
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.util.Date

class ProductListRepositoryImpl(
        private val primaryService: BmoneyClientService,
        private val secondaryService: BmoneyClientService,
        private val cacheStore: TimelyObjectDao,
        private val timeSource: UserPreferences) : ProductListRepository {

    /** The primary service, under the name the product page sends its one-filter request through. */
    @JvmField
    val api: BmoneyClientService = primaryService

    override suspend fun fetchProductList(productCodes: List<String>?, sortKey: String?, kind: String?, region: String?, minPrice: Long?, maxPrice: Long?, brandIds: List<String>?, categoryIds: List<Long>?, tagIds: List<String>?): BaseResult<BaseResponse<List<BmoneyProduct>>> {
        val userId = timeSource.userId
        // A null filter appears in the key as the text "null". For example, productCodes ["A","B"]
        // with every other argument null gives "A,B/null/null/null/null/null/null/null/null".
        val partsKey = arrayOf(
                productCodes?.joinToString(","),
                sortKey,
                kind,
                region,
                minPrice.toString(),
                maxPrice.toString(),
                brandIds?.joinToString(","),
                categoryIds?.joinToString(","),
                tagIds?.joinToString(",")
        )
        // The userId prefix keeps users' entries apart. The total count is stored alongside under
        // this key with "total" appended.
        val key = "${userId}_exclusive/bmoney/mutual-fund/products?" + partsKey.joinToString("/")
        val cached = cacheStore.getByKey(key)
        val cachedMeta = cacheStore.getByKey(key + "total")
        // Serve the cached list while it is less than a day old
        if (cached != null && cached.lastUpdate >= Date().time - 86400000L) {
            return BaseResult.fromResponse(parseCache(cached, cachedMeta))
        }
        // getProducts takes sortKey, region and kind before productCodes, and its seventh argument
        // is always passed as null here.
        val result = primaryService
                .getProducts(sortKey, region, kind, productCodes, brandIds, categoryIds, null, minPrice, maxPrice, tagIds).tryAwaitResult()
        if (result.isSuccess) {
            val data = result.response.data
            // Only the list entry's lastUpdate decides freshness. The total entry's timestamp is
            // never checked.
            cacheStore.insert(TimelyObject(key, GsonConfig.gson.toJson(data), Date().time))
            // A meta without an integer "total" is cached as a total of 0, as the count reports it.
            val meta = result.response.meta?.get("total")?.asInt ?: 0
            cacheStore.insert(TimelyObject(key + "total", GsonConfig.gson.toJson(meta), Date().time))
            return result
        } else {
            // Fall back to the stale cache when the request fails
            if (cached != null) {
                // This can return data older than a day, and the caller sees a success built from
                // the cache.
                return BaseResult.fromResponse(parseCache(cached, cachedMeta))
            }
            // With nothing cached, the failed result is passed on unchanged.
            return result
        }
    }

    /**
     * Rebuilds a response from cached JSON. Meta is set only when a total entry exists, and then
     * it is a JsonObject holding just "total".
     */
    private fun parseCache(value: TimelyObject, totalValue: TimelyObject?): BaseResponse<List<BmoneyProduct>> {
        val response = BaseResponse<List<BmoneyProduct>>()
        // The parameterized type is needed because List<BmoneyProduct> loses its element type at
        // runtime.
        val type = TypeToken.getParameterized(List::class.java, BmoneyProduct::class.java).type
        response.data = GsonConfig.gson.fromJson<List<BmoneyProduct>>(value.data, type)
        totalValue?.let {
            val meta = JsonObject()
            // The total was saved as Gson JSON of an Int, so it is read back as Int.
            meta.add("total", JsonPrimitive(GsonConfig.gson.fromJson(totalValue.data, Int::class.java)))
            response.meta = meta
        }
        return response
    }
}
