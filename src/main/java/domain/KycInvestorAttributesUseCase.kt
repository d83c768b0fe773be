/*
 * A suspending contract with one parameterless fetch of BmoneyKycInvestorAttributes.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes

/**
 * The use case of the investor registration attributes; KYCInvestorAttributesUseCaseImpl implements it.
 */
interface KycInvestorAttributesUseCase {
    /**
     * This is separate from KYCAttributesUseCase, which returns registration attributes instead.
     */
    suspend fun fetchInvestorAttributes(): DataState<BmoneyKycInvestorAttributes>
}
