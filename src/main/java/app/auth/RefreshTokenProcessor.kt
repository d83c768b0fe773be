/*
 * Renews the user token with the refresh_token grant, one renewal at a time per processor because
 * the whole loop runs under a single Mutex. Each pass first checks that the manager is still in
 * the state the refresh was requested for, then sends the request and lets onResult decide whether
 * the result settles the matter. Unsettled results are retried with backoff, except a client
 * error, which is logged as a forced logout and leads to the manager being reset to EmptyAuth.
 */
package app.auth

import aggregate.Api4Client
import aggregate.BackoffCalculator
import app.api.ApiCall
import app.gson.PreferencesHolder as GsonHelper
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RefreshTokenProcessor {
    /**
     * Held across every attempt and backoff delay, so a second refreshToken call suspends until
     * the first one has finished.
     */
    internal val mutex = Mutex()

    suspend fun refreshToken(
        manager: AuthenticationManager,
        oauthResponse: OAuthResponse,
        refreshAuthState: AuthState,
        coroutineContext: CoroutineContext,
        onResult: suspend (BaseResult<OAuthResponse>) -> Boolean
    ) {
        withContext(coroutineContext) {
            mutex.withLock {
                var attemptNumber = 0

                loop@ while (true) {
                    // The state has changed since the refresh was requested; nothing left to do
                    if (refreshAuthState != manager.currentState) {
                        return@withContext
                    }

                    val apiService = manager.apiService
                    val secrets = manager.secrets

                    val result = apiService
                        .refreshAccessToken(
                            Api4Client.oauthTokenUrl,
                            secrets.clientId(),
                            secrets.clientSecret(),
                            "refresh_token",
                            "public user store",
                            oauthResponse.refreshToken
                        ).tryAwaitResult()
                    // The loop never checks isSuccess itself; onResult returning true ends the
                    // refresh without changing state.
                    when (onResult(result)) {
                        true -> return@withContext

                        else -> {
                            // Other failures fall through to another attempt; a client error means
                            // the refresh token is treated as unusable.
                            if (result.isClientError) {
                                val config = GsonHelper.configurator
                                with(config.logger) {
                                    logWarning("force_logout", "user forced to logout")
                                    logWarning("force_logout_reason", "invalid refreshToken")
                                    logError(
                                        ApiCall.ApiException2("forced logout")
                                    )
                                }
                                break@loop
                            }

                        }
                    }
                    // With two failed attempts, the next delay is computed for attempt 2.
                    attemptNumber++
                    delay(
                        BackoffCalculator.computeBackoffDelay(
                            attemptNumber,
                            15,
                            10
                        ).toLong()
                    )
                }
                // Reached only through break@loop, since every other exit returns from
                // withContext; the mutex is still held here.
                manager.setState(
                    EmptyAuth(manager)
                )
            }
        }
    }
}
