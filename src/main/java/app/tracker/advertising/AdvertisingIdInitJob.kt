/*
 * Fetches the advertising ID through the provider. It writes the ID to the provider's storage only
 * when the ID is non-blank and storage is set.
 */
package app.tracker.advertising

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdvertisingIdInitJob(
        private val advertisingIdProvider: AdvertisingIdProvider,
        private val scope: CoroutineScope
) {

    suspend operator fun invoke() {
        val userAdvertisingId = advertisingIdProvider.fetchAdvertisingId(scope)
        if (userAdvertisingId.isNotBlank()) {
            // A blank result means the lookup failed or ad tracking is limited, and then any
            // stored ID stays untouched.
            advertisingIdProvider.storage?.advertisingId = userAdvertisingId
        }
    }

    /** Runs the fetch in the scope, for the Java callers. */
    fun start(): Job = scope.launch { invoke() }
}
