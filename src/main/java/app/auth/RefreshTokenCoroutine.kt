/*
 * Asks the manager's token refresher to renew the old credentials while in the refreshing state.
 * It then moves the manager to a signed-in state on success, or to a signed-out state on a client
 * error.
 */
package app.auth

import app.api.ApiCall
import app.gson.PreferencesHolder
import com.rensavan.android.lib.api4.response.OAuthResponse

internal suspend fun refreshTokenCoroutine(refreshingAuth: RefreshingAuth) {
    refreshingAuth.manager.tokenRefresher.refreshToken(refreshingAuth.manager, refreshingAuth.oldAuth, refreshingAuth, refreshingAuth.manager.authContext) {
        // If the state has changed since the refresh began, the result is stale and nothing is
        // applied.
        if (refreshingAuth.manager.currentState != refreshingAuth) return@refreshToken false
        if (it.isSuccess()) {
            refreshingAuth.manager.setState(UserAuthState(it.response as OAuthResponse, refreshingAuth.manager))
            return@refreshToken true
        }

        if (it.isClientError()) {
            // maybe invalid refresh token
            PreferencesHolder.configurator.logger.logWarning("force_logout", "user forced to logout")
            PreferencesHolder.configurator.logger.logWarning("force_logout_reason", "invalid refreshToken")
            PreferencesHolder.configurator.logger.logError(ApiCall.ApiException2("forced logout"))
            refreshingAuth.manager.setState(EmptyAuth(refreshingAuth.manager))
            return@refreshToken true
        }

        // Any other outcome leaves the state as it is and returns false.
        false
    }
}
