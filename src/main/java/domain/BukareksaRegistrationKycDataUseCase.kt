/*
 * A suspending contract with one parameterless fetch of investor KYC data, wrapped in DataState.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData

/**
 * The use case of the KYC data for a Bukareksa registration; BukareksaRegistrationKycDataUseCaseImpl implements it.
 */
interface BukareksaRegistrationKycDataUseCase {
    /**
     * It takes no arguments, so the implementation decides whose data it loads.
     */
    suspend fun fetchBukareksaRegistrationKycData(): DataState<BmoneyBukareksaInvestorKycData>
}
