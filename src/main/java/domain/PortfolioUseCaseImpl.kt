/*
 * Turns repository portfolio results into DataState values and keeps a last-update timestamp in
 * user preferences. The suspend methods return one state per request. The two callback methods
 * forward each repository callback, stamp network results with the current time, and pair the data
 * with that stored time. Unauthorized summary failures are also logged to Crashlytics. The
 * calculation helpers are plain arithmetic on their arguments.
 */
package domain

import analytics.UserPreferences
import app.bmoney.api.PortfolioRepository
import app.clock.FeatureFlags
import app.state.DataState
import app.state.GeneralPortfoliosSnapshot
import app.state.PortfoliosSnapshot
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummariesGroups
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class PortfolioUseCaseImpl(
    private val repository: PortfolioRepository,
    private val userPref: UserPreferences,
    private val time: FeatureFlags
) : PortfolioApi {
    override suspend fun fetchPortfolioGroups(type: String): DataState<BmoneyPortfoliosSummariesGroups> {
        // This always requests without refresh and keeps only the first group whose type equals
        // the argument, so no match yields Initial.
        val result = repository.fetchPortfolioSummariesAsync(false)
        return if (result.isSuccess) {
            val response = result.response
            val item = response.data.groups.firstOrNull { group -> group.type == type }
            if (item != null) {
                DataState.Success(item)
            } else {
                DataState.Initial()
            }
        } else {
            DataState.Error(null, result.error.message)
        }
    }

    override fun calculateValue(value: Double, price: Double?, high: Double, low: Double?): Double {
        val returnRate = calculateReturnRate(value, price)
        // Divides value plus price by high plus low, with a null price or low counted as 0, and
        // uses 1 as the divider when that sum is 0. For example, value 100, price 20, high 50 and
        // low null give 120 / 50 = 2.4, while high 5 and low -5 give 120.
        val divider = if (high + (low ?: 0.0) == 0.0) 1.0 else (high + (low ?: 0.0))
        return (returnRate / divider)
    }

    override fun fetchPortfolioSummaries(refresh: Boolean, result: (DataState<PortfoliosSnapshot>) -> Unit) {
        // Last delivered snapshot, handed back as previous data when a later request fails
        var lastSnapshot: PortfoliosSnapshot? = null
        repository.fetchPortfolioSummaries(refresh = refresh) {
            if (it.isSuccess) {
                // Only fresh network data moves the timestamp, so a cached result is paired with
                // the time of the last real fetch.
                if (!it.isFromCache) {
                    userPref.lastUpdatePortfolio = time.now()
                }
                val snapshot = PortfoliosSnapshot(it.response.data, userPref.lastUpdatePortfolio)
                lastSnapshot = snapshot
                result(DataState.Success(snapshot))
            } else {
                // An unauthorized failure is also reported to Crashlytics with the user id, the
                // error message or a fixed text, and a synthetic exception. The caller still
                // receives Error.
                if (it.isUnauthorized) {
                    val crashlytics = Firebase.crashlytics
                    crashlytics.setUserId(userPref.userId.toString())
                    crashlytics.log(it.error.message ?: "Unauthorized request portfolios summaries")
                    crashlytics.recordException(Throwable("Unauthorized request portfolios summaries"))
                }
                result(DataState.Error(lastSnapshot, it.error.message))
            }
        }
    }

    override fun fetchPortfolioSummaryGroups(callback: (DataState<GeneralPortfoliosSnapshot>) -> Unit) {
        // Last delivered snapshot, handed back as previous data when a later request fails
        var lastSnapshot: GeneralPortfoliosSnapshot? = null
        repository.fetchPortfolioSummaryGroups {
            if (it.isSuccess) {
                if (!it.isFromCache) {
                    userPref.lastUpdatePortfolio = time.now()
                }
                val snapshot = GeneralPortfoliosSnapshot(it.response.data, userPref.lastUpdatePortfolio)
                lastSnapshot = snapshot
                callback(DataState.Success(snapshot))
            } else {
                callback(DataState.Error(lastSnapshot, it.error.message))
            }
        }
    }

    override fun calculateReturnRate(value: Double, price: Double?): Double {
        return value + (price ?: 0.0)
    }

    override suspend fun fetchPortfolioSummariesAsync(refresh: Boolean): DataState<BmoneyPortfoliosSummaries> {
        val result = repository.fetchPortfolioSummariesAsync(refresh)
        return if (result.isSuccess) {
            DataState.Success(result.response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

    /**
     * This is the same sum as calculateReturnRate: value plus price, with a null price counted as
     * 0.
     */
    override fun calculateFee(value: Double, price: Double?): Double {
        return value + (price ?: 0.0)
    }
}
