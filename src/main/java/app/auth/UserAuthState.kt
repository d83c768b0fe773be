/*
 * Represents a signed-in user holding an OAuth response; running it schedules an expiry check
 * after a delay. An expired token hands off to the refreshing state, and one inside the refresh
 * window is renewed in place. Any other token is left alone. Logout locks the manager's auth mutex
 * on its auth context, then signs out.
 */
package app.auth

import app.api.ApiCall
import app.gson.PreferencesHolder
import com.rensavan.android.lib.api4.response.OAuthResponse
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserAuthState(private val oAuth: OAuthResponse, val manager: AuthenticationManager) : AuthState("UserAuth"), HasAuthResponse {
    override val response: OAuthResponse
        get() = oAuth
    override suspend fun execute() = checkExpired()

    /**
     * 10 * 60 * 1000 = 600,000 ms before expiry, the point from which a refresh starts early.
     */
    private val refreshWindowMillis = 10 * 60 * 1000L

    fun checkExpired() {
        PreferencesHolder.configurator.registerInitializer {
            // A locked refresher mutex means a refresh is already running, so this check is
            // skipped.
            if (manager.tokenRefresher.mutex.isLocked) return@registerInitializer

            delay(1000)
            val now = Date().time
            // Uses the cached expiry date, or else reads the stored one and caches it. A missing
            // value becomes 0, so the token counts as expired.
            val expiredDate = manager.expiredDate.get() ?: Date(runBlocking { readExpiredTokenMillis() } ?: 0L).also { manager.expiredDate.set(it) }
            val expiredMillis = expiredDate.time
            val validDiff = expiredMillis - now
            if (expiredMillis < now) {
                manager.saveExpiredDate(Date(0))
                manager.setState(RefreshingAuth("Expired Token", manager, oAuth))
                return@registerInitializer
            } else if (validDiff <= refreshWindowMillis) {
                manager.tokenRefresher.refreshToken(manager, oAuth, this@UserAuthState, manager.authContext) {
                    // Unlike the refreshing state's callback, a stale result here returns true.
                    if (manager.currentState != this@UserAuthState) return@refreshToken true
                    if (it.isSuccess()) {
                        manager.setState(UserAuthState(it.response as OAuthResponse, manager))
                        return@refreshToken true
                    }

                    if (it.isClientError()) {
                        // maybe invalid refresh token
                        PreferencesHolder.configurator.logger.logWarning("force_logout", "user forced to logout")
                        PreferencesHolder.configurator.logger.logWarning("force_logout_reason", "invalid refreshToken")
                        PreferencesHolder.configurator.logger.logError(ApiCall.ApiException2("forced logout"))
                        manager.setState(EmptyAuth(manager))
                        return@refreshToken true
                    }

                    return@refreshToken false
                }
            }
        }
    }

    suspend fun logout() = userManualLogout()

    suspend fun userManualLogout() {
        withContext(manager.authContext) {
            manager.authMutex.lock()
            manager.setState(EmptyAuth(manager))
        }
    }
}
