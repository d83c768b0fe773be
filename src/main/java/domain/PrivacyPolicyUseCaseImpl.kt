/*
 * Loads privacy policies from the service's api object in two ways: a suspending call that awaits
 * the result, and a callback call. Both map the outcome the same way, to Success with the data or
 * Error with the message.
 */
package domain

import app.bmoney.api.BmoneyApi as PrivacyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies

class PrivacyPolicyUseCaseImpl(
    val service: PrivacyApi
) : KycApiTag {
    override suspend fun fetchPrivacyPolicy(): DataState<BmoneyAccountPrivacyPolicies> {
        return with(service.api.privacyPolicy().await()) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchPrivacyPolicies(callback: Function1<*, *>) {
        // The cast is unchecked, so the caller must pass a function that accepts a DataState of
        // privacy policies.
        service.api.privacyPolicy().onResult { result ->
            (callback as (DataState<BmoneyAccountPrivacyPolicies>) -> Any?)(if (result.isSuccess) DataState.Success(result.response.data) else DataState.Error(null, result.error.message))
        }
    }
}
