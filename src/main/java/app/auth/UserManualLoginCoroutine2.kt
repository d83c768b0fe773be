package app.auth

import aggregate.Api4Client
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse

class UserManualLoginCoroutine2(
    private val publicAuth: PublicAuth,
    private val clientId: String,
    private val clientSecret: String,
    private val username: String,
    private val password: String,
    private val deviceId: String,
    private val appVersion: String,
    private val platform: String,
    private val deviceModel: String,
    private val ipAddress: String,
    private val onResult: (BaseResult<OAuthResponse>) -> Unit
) {
    suspend operator fun invoke() {
        // The lock is taken before the request and stays held on success; only a failed request
        // releases it, letting the user retry.
        if (!publicAuth.manager.authMutex.tryLock()) {
            return
        }

        val result = publicAuth.manager.apiService
            .requestAccessTokenWithOtp(
                Api4Client.oauthTokenUrl,
                clientId,
                clientSecret,
                username,
                username,
                password,
                publicAuth.manager.secrets.clientId(),
                publicAuth.manager.secrets.clientSecret(),
                "password",
                "public user store",
                deviceId,
                appVersion,
                platform,
                deviceModel,
                ipAddress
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
