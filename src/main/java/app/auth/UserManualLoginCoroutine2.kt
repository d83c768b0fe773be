package app.auth

import aggregate.Api4Client
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse

class UserManualLoginCoroutine2(
    private val publicAuth: PublicAuth,
    private val otpCode: String,
    private val otpMethod: String,
    private val otpDeviceId: String,
    private val otpKey: String,
    private val username: String,
    private val password: String,
    private val provider: String,
    private val loginMethod: String,
    private val webSessionId: String,
    private val onResult: (BaseResult<OAuthResponse>) -> Unit
) {
    suspend operator fun invoke() {
        // The lock is taken before the request and stays held on success; only a failed request
        // releases it, letting the user retry.
        // A lock held elsewhere (a token renewal) is answered as a failure, so the callback runs.
        if (!publicAuth.manager.authMutex.tryLock()) {
            return onResult(BaseResult.fromError(IllegalStateException("auth is busy")))
        }

        val result = publicAuth.manager.apiService
            .requestAccessTokenWithOtp(
                Api4Client.oauthTokenUrl,
                otpCode,
                otpMethod,
                otpDeviceId,
                otpDeviceId,
                otpKey,
                publicAuth.manager.secrets.clientId(),
                publicAuth.manager.secrets.clientSecret(),
                "password",
                "public user store",
                username,
                password,
                provider,
                loginMethod,
                webSessionId
            ).tryAwaitResult()

        // Success moves to the user state with the lock still held; failure unlocks so a later
        // manual login can start.
        when (result.isSuccess) {
            true -> publicAuth.manager.setState(
                UserAuthState(result.response, publicAuth.manager)
            )

            false -> publicAuth.manager.authMutex.unlock()
        }
        // Called for both outcomes, after the state change or unlock, so the caller sees the final
        // state.
        onResult(result)
    }
}
