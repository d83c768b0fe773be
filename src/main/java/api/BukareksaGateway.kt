/*
 * Fetches the investor's KYC data for a Bukareksa registration through the Bukareksa service.
 */
package api

import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The investor's KYC data for a Bukareksa registration, over the Bukareksa service. */
class BukareksaGateway(private val service: BmoneyXBukareksaService) : BukareksaRegistrationKycDataRepository {
    /**
     * The cast only restates the generic type of the awaited result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchBukareksaRegistrationKycData(): BaseResult<BaseResponse<BmoneyBukareksaInvestorKycData>> =
        service.getBukareksaKycData().tryAwaitResult() as BaseResult<BaseResponse<BmoneyBukareksaInvestorKycData>>
}
