/*
 * Logs in with a supplied OAuth response by moving the manager into a public state and then
 * running the next login step on the auth context. The expiry mutex is only tried, so a concurrent
 * invocation returns at once instead of waiting.
 */
package app.auth

import com.rensavan.android.lib.api4.response.OAuthResponse
import kotlinx.coroutines.withContext

class LoginViaOAuthCoroutine(val manager: AuthenticationManager, val response: OAuthResponse) {

        suspend operator fun invoke() {
            if (!manager.expiryMutex.tryLock()) {
                //already locked, do nothing
                return
            }
            try {
                (manager.state as? UserAuthState)?.logout()
                (manager.state as? EmptyAuth)?.execute()
                val state = manager.state //refresh in case we just changed state
                if (state is PublicAuth) {
                    withContext(state.manager.authContext) {
                        LoginViaOAuthCoroutine2(
                            response,
                            state
                        ).invoke()
                    }
                } else {
                    throw IllegalStateException("loginViaOAuth should only be accessed when it's in PublicAuthState. current state is ${state.name}")
                }
            } finally {
                // Runs after a successful login and after the IllegalStateException alike, so the
                // lock is not left held.
                manager.expiryMutex.unlock()
            }
        }
    }
