/*
 * A suspending contract with one parameterless fetch of registration attributes.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes

/**
 * The use case of the KYC form's attributes; KYCAttributesUseCaseImpl implements it.
 */
interface KYCAttributesUseCase {
    /**
     * It returns BmoneyInvestorRegistrationAttributes, unlike KycInvestorAttributesUseCase.
     */
    suspend fun fetchRegistrationAttributes(): DataState<BmoneyInvestorRegistrationAttributes>
}
