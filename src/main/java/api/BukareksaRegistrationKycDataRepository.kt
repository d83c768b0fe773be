/*
 * Defines the single suspending fetch of an investor's Bukareksa KYC data, so the use case does
 * not depend on a concrete service.
 */
package api

import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The investor's KYC data for a Bukareksa registration, as domain/BukareksaRegistrationKycDataUseCaseImpl
 * asks for it.
 */
interface BukareksaRegistrationKycDataRepository {
    suspend fun fetchBukareksaRegistrationKycData(): BaseResult<BaseResponse<BmoneyBukareksaInvestorKycData>>
}
