/*
 * Loads product detail and privacy policy concurrently in the given scope, waits for both, then
 * binds state on the main thread.
 */
package checkout.subscription

import kotlinx.coroutines.*

class SubscriptionFetchData(private val actions: SubscriptionScreenActions) {
    suspend fun fetchData(coroutineScope: CoroutineScope) {
        listOf(
            coroutineScope.async { actions.fetchProductDetail() },
            coroutineScope.async { actions.getPrivacyPolicy() }
        ).awaitAll()
        withContext(Dispatchers.Main) { actions.bindState(actions.state) }
    }
}
