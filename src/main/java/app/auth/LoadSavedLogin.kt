/*
 * Restores the login saved at app start by reading a stored JSON string and parsing it into an
 * OAuthResponse. It then sets the manager's state to user, public or empty auth.
 */
package app.auth

import app.gson.GsonConfig
import app.secure.HawkWrapper
import com.rensavan.android.lib.api4.response.OAuthResponse
import com.rensavan.android.lib.core.util.reportCrash

internal suspend fun AppStartAuth.loadSavedLogin() {
    // tryLock must succeed, so this has to be the first holder of the auth mutex; otherwise check
    // throws IllegalStateException.
    check(manager.authMutex.tryLock()) { "loadSavedLogin must have the first access of mutex" }

    var oAuthResponse: OAuthResponse? = null
    val savedLogin: String = HawkWrapper.get(manager.secrets.authKey(), "")
    if (!savedLogin.isBlank()) {
        try {
            oAuthResponse = GsonConfig.gson.fromJson(savedLogin, OAuthResponse::class.java)
        } catch (e: Exception) {
            // A parse failure is reported and leaves oAuthResponse null, which leads to EmptyAuth.
            LoadSavedLoginException(e).reportCrash()
        }
    }
    if (oAuthResponse != null && oAuthResponse.accessToken.isNotBlank()) {
        if (oAuthResponse.scope.contains("user")) { // active user
            manager.setState(UserAuthState(oAuthResponse, manager))
        } else { // public auth
            manager.setState(PublicAuth(oAuthResponse, manager))
        }
    } else { // no usable token, go to empty auth
        manager.setState(EmptyAuth(manager))
    }
}
