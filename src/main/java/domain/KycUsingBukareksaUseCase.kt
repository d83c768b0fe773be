/*
 * A suspending contract that submits KYC data as a string and returns an investor profile.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

/**
 * The use case that submits KYC through Bukareksa; KYCUsingBukareksaUseCaseImpl implements it.
 */
interface KycUsingBukareksaUseCase {
    /**
     * data may be null.
     */
    suspend fun postKycUsingBukareksa(data: String?): DataState<BmoneyInvestorProfile>
}
