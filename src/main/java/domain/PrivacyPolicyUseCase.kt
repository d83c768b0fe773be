/*
 * A suspending contract with one parameterless fetch of the account privacy policies.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies

/**
 * The privacy policy text; PrivacyPolicyUseCaseImpl is the app's one.
 */
interface PrivacyPolicyUseCase {
    suspend fun fetchPrivacyPolicy(): DataState<BmoneyAccountPrivacyPolicies>
}
