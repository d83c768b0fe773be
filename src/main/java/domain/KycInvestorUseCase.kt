/*
 * A suspending contract that loads the investor's KYC record.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor

/**
 * The use case of the investor's KYC data; KycInvestorUseCaseImpl implements it.
 */
interface KycInvestorUseCase {
    /**
     * The flag goes to the implementation; the interface itself fixes no caching.
     */
    suspend fun retrieveKycInvestor(forceRefresh: Boolean): DataState<BmoneyKycInvestor>
}
