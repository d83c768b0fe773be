/*
 * Sends the investor's KYC application and file uploads through the client service, returning each
 * call's awaited result to the caller.
 */
package api

import app.bmoney.api.KycRepository
import com.quadenex.android.lib.tungku.body.BmoneyKycFilePayload
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The investor's KYC calls over the client service. */
class BmoneyClientApi(private val service: BmoneyClientService) : KycRepository {
    /**
     * The payload is sent as given, and the result carries the data of the applied KYC.
     */
    override suspend fun applyKycInvestor(attributes: BmoneyKycInvestorPayload): BaseResult<BaseResponse<ApplyKycInvestorData>> =
        service.postKycInvestor(attributes).tryAwaitResult()

    /**
     * The response carries no data, only the result of the upload.
     */
    override suspend fun uploadKycFile(attributes: BmoneyKycFilePayload): BaseResult<BaseResponse<Unit>> =
        service.postKycInvestorFile(attributes).tryAwaitResult()
}
