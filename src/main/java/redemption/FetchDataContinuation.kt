package redemption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

// Loads the three parts in parallel, then applies the state on the main thread
internal suspend fun CoroutineScope.fetchData(actions: RedemptionActions) {
    awaitAll(
        async {
            actions.loadInvestorProfile()
        },
        async {
            actions.loadPortfolioDetail()
        },
        async {
            actions.loadPrivacyPolicy()
        }
    ).also {
        // Runs only after all three loads finish; a failing load makes awaitAll throw, so the
        // state is not updated.
        withContext(Dispatchers.Main) {
            actions.setState(actions.state)
        }
    }
}
