package app.auth

import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse
import kotlinx.coroutines.withContext

class UserManualLoginCoroutine(
        val manager: AuthenticationManager,
        val username: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val scope: String,
        val grantType: String,
        val deviceId: String,
        val deviceName: String,
        val userAgent: String,
        val callback: (result: BaseResult<OAuthResponse>) -> Unit
    ) {
        suspend operator fun invoke() {
            // Returns silently if another login or OAuth flow holds the lock.
            if (!manager.expiryMutex.tryLock()) {
                //already locked, do nothing
                return
            }
            (manager.state as? UserAuthState)?.logout()
            (manager.state as? EmptyAuth)?.execute()

            val state = manager.state
            if (state is PublicAuth) {
                // The lock is not released in a finally here; it stays held until the login result
                // arrives and this wrapper runs, then unlocks before the caller's callback.
                val callbackWrapper: (result: BaseResult<OAuthResponse>) -> Unit = {
                    manager.expiryMutex.unlock()
                    callback(it)
                }
                withContext(state.manager.authContext) {
                    UserManualLoginCoroutine2(
                        state,
                        grantType,
                        deviceId,
                        clientSecret,
                        scope,
                        username,
                        password,
                        clientId,
                        deviceName,
                        userAgent,
                        callbackWrapper
                    )
                        .invoke()
                }
            } else {
                // On the error path no callback will ever run, so the lock must be released here
                // before throwing.
                manager.expiryMutex.unlock()
                throw IllegalStateException("userManualLogin should only be accessed when it's in PublicAuthState. current state is ${state.name}")
            }
        }
    }

/**
 * Signs a user in with a password (and the OTP fields the login asked for); the callback gets the
 * token result. Missing values are sent empty.
 */
suspend fun userManualLogin(
    manager: AuthenticationManager,
    username: String,
    password: String?,
    clientId: String?,
    clientSecret: String?,
    scope: String?,
    grantType: String?,
    deviceId: String?,
    deviceName: String?,
    userAgent: String?,
    callback: LoginCallback,
) = UserManualLoginCoroutine(
    manager,
    username,
    password.orEmpty(),
    clientId.orEmpty(),
    clientSecret.orEmpty(),
    scope.orEmpty(),
    grantType.orEmpty(),
    deviceId.orEmpty(),
    deviceName.orEmpty(),
    userAgent.orEmpty(),
    callback
)()
