/*
 * Runs both steps on the IO dispatcher, so the caller's thread is not blocked. The Retrofit
 * instance is built before the auth job starts.
 */
package startup

import aggregate.Api4Client
import app.auth.initAuthJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work done once in the background at start (BMoneyApplication.onCreate), so that the first
 * request doesn't pay for it: the API client's OkHttp client and Retrofit are built, then the
 * auth state machine starts (the saved login, else a public token that sign-up and sign-in need).
 */
object AppWarmUp {
    suspend fun warmUp() {
        withContext(Dispatchers.IO) {
            Api4Client.currentRetrofit()
            Api4Client.authManager.initAuthJob()
        }
    }
}
