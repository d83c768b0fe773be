/*
 * Moves the manager into UserAuthState from an OAuth response, but only when its scope contains
 * "user"; otherwise require throws IllegalArgumentException.
 */
package app.auth

import com.rensavan.android.lib.api4.response.OAuthResponse

class LoginViaOAuthCoroutine2(
    private val response: OAuthResponse,
    private val publicAuth: PublicAuth
) {
    suspend operator fun invoke() {
        require(response.scope.contains("user")) {
            "login via oauth must include 'user' scope"
        }

        // A held lock means another auth change is running, so this returns silently; on success
        // the lock is left held.
        if (!publicAuth.manager.authMutex.tryLock()) {
            return
        }

        publicAuth.manager.setState(
            UserAuthState(response, publicAuth.manager)
        )
    }
}
