/*
 * Requests an access token with the client_credentials grant and the public scope, retrying
 * forever until a request succeeds, then hands the token response to a new PublicAuth set on the
 * manager. Each failed attempt waits for a backoff delay that grows with the attempt count.
 */
package app.auth

import aggregate.Api4Client
import aggregate.BackoffCalculator
import kotlinx.coroutines.delay

class AuthPublicLoginCoroutine(
    private val owner: EmptyAuth
) {
    suspend operator fun invoke() {
        var attemptNumber = 0

        while (true) {
            // Service and secrets are read again on every attempt, so changes made on the manager
            // between retries are used.
            val apiService = owner.manager.apiService
            val secrets = owner.manager.secrets

            val result = apiService.requestAccessToken(
                Api4Client.oauthTokenUrl,
                secrets.clientId(),
                secrets.clientSecret(),
                "client_credentials",
                "public"
            ).tryAwaitResult()
            if (result.isSuccess) {
                owner.manager.setState(PublicAuth(result.response, owner.manager))
                return
            }
            // Incremented only after a failure, so the first wait uses attempt 1.
            attemptNumber++
            delay(
                BackoffCalculator.computeBackoffDelay(
                    attemptNumber,
                    15,
                    10
                ).toLong()
            )
        }
    }
}
