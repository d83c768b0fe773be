package domain

import app.bmoney.api.BmoneyApi as PrivacyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies

class PrivacyPolicyUseCaseImpl(
    val service: PrivacyApi
) : KycApiTag {
    /**
     * Suspends on the request and turns any failed response into an Error carrying only its
     * message, with no data.
     */
    override suspend fun fetchPrivacyPolicy(): DataState<BmoneyAccountPrivacyPolicies> {
        return with(service.api.privacyPolicy().await()) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }
}
