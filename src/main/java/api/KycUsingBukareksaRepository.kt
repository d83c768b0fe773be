/*
 * Submits the investor's Bukareksa KYC payload through the Bukareksa service and returns the
 * awaited result.
 */
package api

import app.bmoney.api.BukareksaKycSubmitter
import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The investor's KYC by the Bukareksa data, over the Bukareksa service. */
class KycUsingBukareksaRepository(private val service: BmoneyXBukareksaService) : BukareksaKycSubmitter {
    /**
     * On success, the response carries the investor profile the service sends back after the
     * submission.
     */
    override suspend fun submitBukareksaKyc(payload: BmoneyBukareksaInvestorKycPayload): BaseResult<BaseResponse<BmoneyInvestorProfile>> =
        service.postBukareksaInvestor(payload).tryAwaitResult()
}
