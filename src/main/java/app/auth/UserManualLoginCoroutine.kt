/*
 * Signs a user in with credentials and OTP values: any current session is left, the manager is
 * expected to end in PublicAuth, and the values go to the second login step on the auth context.
 * The expiry mutex is not released when invoke returns. The wrapped callback releases it when the
 * result arrives, and the error branch releases it before throwing. The top-level userManualLogin
 * maps each null optional argument to an empty string.
 */
package app.auth

import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse
import kotlinx.coroutines.withContext

class UserManualLoginCoroutine(
        val manager: AuthenticationManager,
        val username: String,
        val password: String,
        val provider: String,
        val otpDeviceId: String,
        val otpKey: String,
        val otpCode: String,
        val otpMethod: String,
        val loginMethod: String,
        val webSessionId: String,
        val callback: (result: BaseResult<OAuthResponse>) -> Unit
    ) {
        suspend operator fun invoke() {
            if (!manager.expiryMutex.tryLock()) {
                //already locked, do nothing
                return
            }
            (manager.state as? UserAuthState)?.logout()
            (manager.state as? EmptyAuth)?.execute()

            val state = manager.state
            if (state is PublicAuth) {
                // The lock is held until the result is delivered, and it is freed before the
                // caller's callback runs, so a login started from that callback can take it.
                val callbackWrapper: (result: BaseResult<OAuthResponse>) -> Unit = {
                    manager.expiryMutex.unlock()
                    callback(it)
                }
                withContext(state.manager.authContext) {
                    UserManualLoginCoroutine2(
                        state,
                        otpCode,
                        otpMethod,
                        otpDeviceId,
                        otpKey,
                        username,
                        password,
                        provider,
                        loginMethod,
                        webSessionId,
                        callbackWrapper
                    )
                        .invoke()
                }
            } else {
                // The lock must be freed here because no callback runs on this path.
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
    provider: String?,
    otpDeviceId: String?,
    otpKey: String?,
    otpCode: String?,
    otpMethod: String?,
    loginMethod: String?,
    webSessionId: String?,
    callback: LoginCallback,
) = UserManualLoginCoroutine(
    manager,
    username,
    password.orEmpty(),
    provider.orEmpty(),
    otpDeviceId.orEmpty(),
    otpKey.orEmpty(),
    otpCode.orEmpty(),
    otpMethod.orEmpty(),
    loginMethod.orEmpty(),
    webSessionId.orEmpty(),
    callback
)()
