package startup

import aggregate.Api4Client
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work done once in the background at start (BMoneyApplication.onCreate), so that the first
 * request doesn't pay for it: the API client's OkHttp client and Retrofit are built.
 */
object AppWarmUp {
    suspend fun warmUp() {
        withContext(Dispatchers.IO) {
            Api4Client.currentRetrofit()
        }
    }
}
